/*
 * Wraps the Resource2 holding the loaded feedback topics into a QuestionsLoaded result, as a
 * function object that can be passed as a mapper.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic

import unnamed.Resource2

internal object LoadQuestionsResultMapper : (Resource2<List<FeedbackTopic>>) -> FeedbackMessage.Result {
    override fun invoke(resource: Resource2<List<FeedbackTopic>>) = FeedbackMessage.Result.QuestionsLoaded(resource)
}
