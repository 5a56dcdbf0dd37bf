package unnamed

/**
 * Carries the config, wrapped in Resource2, as a message of the alcoguru router.
 */
data class InAppStoryConfigLoaded(val config: Resource2<InAppStoryConfig>) : AlcoguruRouterEvent
