package unnamed

import android.os.Bundle

/**
 * An analytics back end that e-commerce and named events are reported to (ECommerceEventReporter,
 * bound under the name "APP_METRICS").
 */
interface AnalyticsTracker {
    fun report(ecommerce: ECommerceEventSource)

    fun onScreen(screenName: String)

    fun trackEvent(payload: Bundle, eventName: String)
}
