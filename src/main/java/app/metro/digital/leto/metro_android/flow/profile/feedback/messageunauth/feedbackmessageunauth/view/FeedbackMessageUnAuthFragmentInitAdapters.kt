/*
 * Reads the presenter's current attachment list, treats a missing value as an empty list, and
 * pushes back a new list without the given item.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter.FeedbackMessageUnAuthPresenter

import unnamed.FileAttachment

// Removes a deleted attachment from the presenter's attachment list
internal class FeedbackMessageUnAuthFragmentInitAdapters(
    private val presenter: FeedbackMessageUnAuthPresenter
) : (FileAttachment) -> Unit {
    override fun invoke(item: FileAttachment) {
        val attachments = presenter.attachments
        val list = attachments.value
        // Kotlin's list minus element drops only the first entry equal to item; an item that is
        // not present leaves the list unchanged.
        attachments.onNext((list ?: emptyList()) - item)
    }
}
