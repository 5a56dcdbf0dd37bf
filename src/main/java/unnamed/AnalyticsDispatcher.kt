package unnamed

/**
 * The app's analytics routing: events go to the tracker, bundle events and the user id to the
 * metrics client.
 */
class AnalyticsDispatcher(
    val tracker: AnalyticsTracker,
    val client: MetricsSink,
) {
    fun send(event: ECommerceEventSource) {
        tracker.report(event)
    }
}
