/*
 * App event carrying a deeplink string wrapped in Resource2.
 */
package unnamed

data class OnOneLinkDeeplinkReached(val deeplink: Resource2<String>) : AppEvent
