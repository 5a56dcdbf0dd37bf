/*
 * Describes the work the feedback screen's logic can hand off: loading the feedback topics,
 * loading a shop, and sending the finished feedback.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel

import unnamed.FileAttachment

internal sealed interface FeedbackCommand {
    data object LoadQuestions : FeedbackCommand
    data object LoadShop : FeedbackCommand
    /**
     * The nullable fields let a send go out without a subtopic, message text, guest model or shop,
     * while the two flags are passed as given.
     */
    data class SendFeedback(
        val topicId: Int,
        val subTopicId: Int?,
        val message: String?,
        val attachments: List<FileAttachment>,
        val isGuest: Boolean,
        val guestModel: FeedbackUnAuthRequestModel?,
        val shopId: Int?,
        val shouldSendAppInfo: Boolean,
        val shouldSendUserInfo: Boolean
    ) : FeedbackCommand
}
