/*
 * Turns a feedback list response into message items, one per entry, in the entries' order.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.source

import unnamed.FeedbackListResponse
import unnamed.FeedbackMessageItem

class FeedbackRemoteDataSourceGetFeedbackList : (FeedbackListResponse) -> List<FeedbackMessageItem> {

    override fun invoke(response: FeedbackListResponse): List<FeedbackMessageItem> {
        // orEmpty turns a null items list into an empty result, so the mapping does not fail.
        return response.items.orEmpty().map {
            FeedbackMessageItem(it.id, it.subject, it.text, it.createdAt, it.status, it.attachments)
        }
    }

}
