/*
 * Builds a feedback subject from its transfer object by copying the id and title; the remote data
 * source maps each received subject through it.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.mapper

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity.FeedbackSubjectDto
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject

object FeedbackSubjectMapper {

    fun createFeedbackSubject(feedbackSubjectDto: FeedbackSubjectDto) =
        FeedbackSubject(
            id = feedbackSubjectDto.id,
            title = feedbackSubjectDto.title,
        )

}
