package ai.valdalix.gravity_sdk.utils

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.Action
import ai.valdalix.gravity_sdk.models.ActionWrapper
import ai.valdalix.gravity_sdk.models.ContentImpressionEvent
import ai.valdalix.gravity_sdk.models.ContentLoadEvent
import ai.valdalix.gravity_sdk.models.ContentVisibleEvent
import ai.valdalix.gravity_sdk.models.TrackingEvent
import ai.valdalix.gravity_sdk.network.GravityRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Campaign
import unnamed.CampaignContent

/**
 * Internal service for handling generic content events (impression, load, close, etc.)
 */
internal object ContentEventService {
    /**
     * SupervisorJob keeps one failed launch from cancelling the shared scope. IO suits the network
     * calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Tracks an impression event for the given campaign and content.
     * Sends the event details to the SDK callback.
     */
    fun trackImpression(
        content: CampaignContent,
        campaign: Campaign,
    ) {
        // Null variables or a missing onImpression track nothing.
        val event = content.variables?.onImpression
        if (event != null) {
            trackEvent(event, content, campaign, sendEvent = true)
        }
    }

    /**
     * Tracks a load event for the given campaign and content.
     * Sends the event details to the SDK callback.
     */
    fun trackLoad(
        content: CampaignContent,
        campaign: Campaign,
    ) {
        val event = content.variables?.onLoad
        if (event != null) {
            trackEvent(event, content, campaign, sendEvent = true)
        }
    }

    /**
     * Tracks a close event for the given campaign and content.
     * Sends the event details to the SDK callback.
     */
    fun trackClose(
        content: CampaignContent,
        campaign: Campaign,
    ) {
        val event = content.variables?.onClose
        if (event != null) {
            trackEvent(event, content, campaign, sendEvent = true)
        }
    }

    /**
     * Tracks an ActionWrapper event by finding matching event and notifying callback.
     * Optionally sends the event details to the SDK callback.
     */
    fun trackEvent(
        actionWrapper: ActionWrapper,
        content: CampaignContent,
        campaign: Campaign,
        sendEvent: Boolean,
    ) {
        // Takes the first event whose type matches. With no match or null events, no URLs are hit
        // and no callback is sent.
        val eventToTrack = content.events?.find { it.type == actionWrapper.action }
            ?: return

        scope.launch {
            // runCatching swallows failures. Because URLs are tracked first, a failed request also
            // skips the callback.
            runCatching {
                GravityRepository.trackEventUrls(urlList = eventToTrack.urls)
                if (sendEvent) {
                    // Actions with no mapping still have their URLs tracked but send no callback.
                    val event: TrackingEvent? = when (actionWrapper.action) {
                        Action.LOAD -> ContentLoadEvent()
                        Action.IMPRESSION -> ContentImpressionEvent()
                        Action.VISIBLE_IMPRESSION -> ContentVisibleEvent()
                        Action.CLOSE -> ContentVisibleEvent()
                        else -> {
                            null
                        }
                    }

                    if (event != null) {
                        // Dropped silently when no SDK instance exists.
                        GravitySDK.instance?.notifyCallback(event)
                    }
                }
            }
        }
    }
}
