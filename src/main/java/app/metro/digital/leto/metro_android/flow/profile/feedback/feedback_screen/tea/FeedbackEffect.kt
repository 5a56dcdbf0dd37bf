/*
 * Lists the one-off actions the feedback screen's logic can request from the UI: error, warning
 * and success messages, closing or going back, and opening the topic, shop or image pickers.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea

import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopic

import www.metro.com.R

internal sealed interface FeedbackEffect {
    data class ShowError(@StringRes val messageResId: Int) : FeedbackEffect
    data class ShowWarningDialog(@StringRes val messageResId: Int) : FeedbackEffect
    /**
     * With no argument, this falls back to the generic unknown-error string resource.
     */
    data class ShowToastAndClose(@StringRes val messageResId: Int = R.string.unknown_error) : FeedbackEffect
    data object NavigateBack : FeedbackEffect
    /**
     * The picker gets the full topic list along with the current topic and subtopic ids, and
     * either id may be null.
     */
    data class OpenTopicPicker(
        val topics: List<FeedbackTopic>,
        val selectedTopicId: Int?,
        val selectedSubTopicId: Int?
    ) : FeedbackEffect
    /**
     * The picker is given maxRemaining as its count.
     */
    data class PickImages(val maxRemaining: Int) : FeedbackEffect
    data class ShowSuccessDialog(val isGuest: Boolean) : FeedbackEffect
    /**
     * Unlike the other message effects, this one carries ready text rather than a string resource
     * id.
     */
    data class ShowErrorToast (val message: String) : FeedbackEffect
    data class NavigateToShopPicker(
        val type: Int,
        val showNavigation: Boolean
    ) : FeedbackEffect
}
