package unnamed

/**
 * storyId is Optional, so the error can arrive without an id.
 */
data class OnSingleStoryError(
    val storyId: Optional<String>,
) : AppEvent
