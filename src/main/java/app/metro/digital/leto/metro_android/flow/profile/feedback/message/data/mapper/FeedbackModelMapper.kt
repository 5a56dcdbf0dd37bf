/*
 * Converts a feedback response into domain feedback models, copying each entry's id, email, text,
 * status, attachment and creation time by position.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.mapper

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import unnamed.FeedbackResponse

object FeedbackModelMapper {

    fun createFeedbackModels(response: FeedbackResponse): List<FeedbackModel> {
        // A null data list gives an empty result instead of an error.
        return response.data.orEmpty().map {
            FeedbackModel(
                it.id,
                it.email,
                it.text,
                it.status,
                it.attachment,
                it.createdAt,
            )
        }
    }

}
