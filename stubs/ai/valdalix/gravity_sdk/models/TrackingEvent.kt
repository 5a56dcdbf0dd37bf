// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package ai.valdalix.gravity_sdk.models

/** What the SDK tells the app about its contents: loads, impressions, closes and the actions a user takes. */
sealed class TrackingEvent

class ContentLoadEvent : TrackingEvent()

class ContentImpressionEvent : TrackingEvent()

class ContentVisibleEvent : TrackingEvent()

class ContentCloseEvent : TrackingEvent()

class CancelEvent : TrackingEvent()

data class FollowUrlEvent(val url: String, val type: FollowUrlType) : TrackingEvent()

data class FollowDeeplinkEvent(val deeplink: String) : TrackingEvent()

class RequestPushEvent : TrackingEvent()

data class CopyEvent(val text: String) : TrackingEvent()

class ProductVisibleImpressionEvent : TrackingEvent()

/** Receives each [TrackingEvent], on the main thread. */
fun interface TrackingEventCallback {
    fun invoke(event: TrackingEvent)
}
