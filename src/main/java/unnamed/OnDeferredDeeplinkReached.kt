package unnamed

/**
 * Data class equality compares the wrapped deeplink resource.
 */
data class OnDeferredDeeplinkReached(val deeplink: Resource2<y87<String>>) : AppEvent
