/*
 * Event carrying a resource result of an optional welcome screen animation.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class SavedWelcomeScreenAnimationReached(val animationResource: Resource2<Optional<WelcomeScreenAnimation>>)
    : AnimationContentEvent
