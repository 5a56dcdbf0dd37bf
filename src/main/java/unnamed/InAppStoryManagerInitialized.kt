package unnamed

/**
 * Event sent once the InAppStory manager has been initialized (the hub's message after its
 * UpdateStoriesInfo command).
 * @property result outcome of the initialization.
 */
data class InAppStoryManagerInitialized(
    val result: Determinate,
) : ScreenEvent, HubMsg
