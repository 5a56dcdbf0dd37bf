package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.Resource
import unnamed.SavedWelcomeScreenAnimationReached

/**
 * Does the same wrapping for the saved welcome animation Resource and holds no state.
 */
internal object SavedWelcomeScreenAnimationFunction : (Resource) -> SavedWelcomeScreenAnimationReached {
    override fun invoke(p1: Resource): SavedWelcomeScreenAnimationReached = SavedWelcomeScreenAnimationReached(p1)
}
