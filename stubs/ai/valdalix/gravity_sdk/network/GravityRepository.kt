// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
// The SDK's network layer: here it sends nothing anywhere. It records each request and answers that
// there is no content and no campaign.
package ai.valdalix.gravity_sdk.network

import ai.valdalix.gravity_sdk.models.FetchOptions
import ai.valdalix.gravity_sdk.models.RequestContext
import ai.valdalix.gravity_sdk.models.SessionData
import ai.valdalix.gravity_sdk.models.UserEvent
import java.util.Collections

class GravityRepository private constructor() {

    /** One request that the SDK made: its kind and what it was given. */
    data class Request(val kind: String, val payload: Any?)

    fun getContentByCampaignId(id: String, session: SessionData, options: FetchOptions, context: RequestContext): ContentResponse? {
        record("contentByCampaignId", listOf(id, context))
        return null
    }

    fun getContentBySelector(selector: String, session: SessionData, options: FetchOptions, context: RequestContext): ContentResponse? {
        record("contentBySelector", listOf(selector, context))
        return null
    }

    fun trackView(context: RequestContext, session: SessionData): CampaignIdsResponse? {
        record("view", context)
        return null
    }

    fun triggerEvent(events: List<UserEvent>, context: RequestContext, session: SessionData): CampaignIdsResponse? {
        record("event", events.toList() to context)
        return null
    }

    fun trackEngagementEvent(urls: List<String>) {
        record("engagement", urls.toList())
    }

    companion object {
        private val requests = Collections.synchronizedList(mutableListOf<Request>())

        val instance = GravityRepository()

        /** The requests made so far, oldest first. */
        val recorded: List<Request> get() = synchronized(requests) { requests.toList() }

        fun trackEventUrls(urlList: List<String>) {
            record("eventUrls", urlList.toList())
        }

        private fun record(kind: String, payload: Any?) {
            requests += Request(kind, payload)
        }
    }
}
