package unnamed

/**
 * Event sent once the InAppStory manager has been initialized.
 * @property result outcome of the initialization.
 */
data class InAppStoryManagerInitialized(
    val result: Determinate,
) : ScreenEvent
