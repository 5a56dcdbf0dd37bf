package app.metro.digital.leto.metro_android.analytics.domain.model

/**
 * What a product availability subscription waits for (AnalyticsEvent.SubscribeProductAvailabilityEvent):
 * a sold-out product's return or an upcoming product's arrival.
 */
enum class ProductAvailabilitySubscriptionType {
    SOLD_OUT,
    UPCOMING
}
