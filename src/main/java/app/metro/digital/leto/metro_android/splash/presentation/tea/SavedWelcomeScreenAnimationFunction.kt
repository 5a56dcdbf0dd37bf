/*
 * Wraps a saved welcome screen animation resource, whose Optional may hold no animation, in a
 * SavedWelcomeScreenAnimationReached message; a stateless singleton that can be passed wherever a
 * function of that type is expected.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2
import unnamed.SavedWelcomeScreenAnimationReached
import unnamed.WelcomeScreenAnimation

internal object SavedWelcomeScreenAnimationFunction : (Resource2<Optional<WelcomeScreenAnimation>>) -> SavedWelcomeScreenAnimationReached {
    override fun invoke(p1: Resource2<Optional<WelcomeScreenAnimation>>): SavedWelcomeScreenAnimationReached = SavedWelcomeScreenAnimationReached(p1)
}
