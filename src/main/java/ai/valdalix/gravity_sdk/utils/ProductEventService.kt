package ai.valdalix.gravity_sdk.utils

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.ProductAction
import ai.valdalix.gravity_sdk.network.GravityRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Campaign
import unnamed.CampaignContent
import unnamed.ProductSlot
import ai.valdalix.gravity_sdk.models.ProductVisibleImpressionEvent

/**
 * Internal service for handling product events
 */
internal object ProductEventService {
    /**
     * SupervisorJob isolates failed launches from each other. IO runs the URL requests.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Tracks an event for a given product slot and campaign
     * Optionally sends the event object to the SDK
     */
    fun trackEvent(
        action: ProductAction,
        slot: ProductSlot,
        content: CampaignContent,
        campaign: Campaign,
        sendEvent: Boolean,
    ) {
        // Only the first event with a matching action is used. Null events also return early.
        val event =
            slot.events?.find { it.action == action } ?: return // If no matching event found, skip

        scope.launch {
            // Errors are swallowed. A failed URL request also skips the callback.
            runCatching {
                GravityRepository.trackEventUrls(urlList = event.urls)
                if (sendEvent) {
                    // Create the typed event data from the event
                    val eventData =
                        when (action) {
                            // Only VISIBLE_IMPRESSION produces callback data. Other actions just
                            // hit their URLs.
                            ProductAction.VISIBLE_IMPRESSION -> ProductVisibleImpressionEvent()

                            else -> null // No specific event data for other actions
                        }

                    if (eventData != null) {
                        GravitySDK.instance?.notifyCallback(eventData)
                    }
                }
            }
        }
    }
}
