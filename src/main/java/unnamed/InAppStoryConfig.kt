package unnamed

/** The stories service's settings for a screen: whether it is on and the story it opens. */
data class InAppStoryConfig(@JvmField val enabled: Boolean, @JvmField val storyId: String?)
