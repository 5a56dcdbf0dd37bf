package unnamed

/**
 * Hub event: the order top-up state changed (active with the order's top-up data, or inactive).
 * OrderMergeStore publishes it.
 */
data class OrderTopUpStatusUpdates(val status: LoadState2) : ScreenEvent
