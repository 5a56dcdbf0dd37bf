package unnamed

/**
 * An empty Optional inside the Resource is a valid payload for this event.
 */
data class SavedWelcomeScreenAnimationReached(val animationResource: Resource<Optional<WelcomeScreenAnimation>>)
    : AnimationContentEvent
