package unnamed

/**
 * Carries the config, wrapped in Resource2, as an InAppStoryAction.
 */
data class InAppStoryConfigLoaded(val config: Resource2<InAppStoryConfig>) : InAppStoryAction
