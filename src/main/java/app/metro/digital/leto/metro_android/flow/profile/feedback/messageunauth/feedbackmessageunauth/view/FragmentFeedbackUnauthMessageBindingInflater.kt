/*
 * Inflates fragment_feedback_unauth_message, optionally adds it to the parent, then looks up each
 * required view by id in a fixed order and builds a FragmentFeedbackUnauthMessageBinding from
 * them. Each lookup first records its id, so when one returns null the block is left early and the
 * thrown NullPointerException names that id. Some views are only checked for presence and are not
 * passed to the binding.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import unnamed.BindingInflater
import unnamed.ViewFinder
import unnamed.FragmentFeedbackUnauthMessageBinding

import www.metro.com.R

internal object FragmentFeedbackUnauthMessageBindingInflater :
    BindingInflater<FragmentFeedbackUnauthMessageBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFeedbackUnauthMessageBinding {
        // Inflated with attachToRoot false and added by hand below; when attachToParent is true,
        // parent must be non-null or the !! throws.
        val view = inflater
            .inflate(R.layout.fragment_feedback_unauth_message, parent, false)

        if (attachToParent) {
            parent!!.addView(view)
        }

        // id of the view currently looked up, reported if it is missing
        var id = R.id.addFile
        // return@run leaves only this block. It skips the binding return and falls through to the
        // throw, with id still naming the view that was not found; for example, a missing
        // nameStore reports R.id.nameStore.
        run {
            // A view found under this id but of another class fails the cast with a
            // ClassCastException instead of the missing-view message.
            val addFile = ViewFinder.find(R.id.addFile, view) as AppCompatButton? ?: return@run
            id = R.id.backButton
            val backButton = ViewFinder.find(R.id.backButton, view) as AppCompatImageView? ?: return@run
            id = R.id.clipImage
            // clipImage, constraintLayout, headerLabel and scrollView are checked for presence but
            // not kept in the binding.
            ViewFinder.find(R.id.clipImage, view) as AppCompatImageView? ?: return@run
            id = R.id.closeKeyboard
            val closeKeyboard = ViewFinder.find(R.id.closeKeyboard, view) as AppCompatImageView? ?: return@run
            id = R.id.constraintLayout
            ViewFinder.find(R.id.constraintLayout, view) as ConstraintLayout? ?: return@run
            id = R.id.feedback_char_count_text_view
            val feedbackCharCountTextView =
                ViewFinder.find(R.id.feedback_char_count_text_view, view) as AppCompatTextView? ?: return@run
            id = R.id.feedback_message_edit_text
            val feedbackMessageEditText =
                ViewFinder.find(R.id.feedback_message_edit_text, view) as AppCompatEditText? ?: return@run
            id = R.id.header
            val header = ViewFinder.find(R.id.header, view) as ConstraintLayout? ?: return@run
            id = R.id.headerLabel
            ViewFinder.find(R.id.headerLabel, view) as AppCompatTextView? ?: return@run
            // The root must be a ConstraintLayout; this cast is not covered by the missing-view
            // handling.
            val root = view as ConstraintLayout
            id = R.id.messageInputBottomSpace
            // Kept as a plain View, so any view class is accepted for this id.
            val messageInputBottomSpace: View = ViewFinder.find(R.id.messageInputBottomSpace, view) ?: return@run
            id = R.id.nameStore
            val nameStore = ViewFinder.find(R.id.nameStore, view) as AppCompatTextView? ?: return@run
            id = R.id.reSelectStore
            val reSelectStore = ViewFinder.find(R.id.reSelectStore, view) as AppCompatButton? ?: return@run
            id = R.id.rvAttachedFiles
            val rvAttachedFiles = ViewFinder.find(R.id.rvAttachedFiles, view) as RecyclerView? ?: return@run
            id = R.id.scrollView
            ViewFinder.find(R.id.scrollView, view) as ScrollView? ?: return@run
            id = R.id.sendBtn
            val sendBtn = ViewFinder.find(R.id.sendBtn, view) as AppCompatButton? ?: return@run
            id = R.id.storeDistance
            val storeDistance = ViewFinder.find(R.id.storeDistance, view) as AppCompatTextView? ?: return@run
            id = R.id.subjectsSpinner
            val subjectsSpinner = ViewFinder.find(R.id.subjectsSpinner, view) as Spinner? ?: return@run
            // Arguments are positional and must follow the binding constructor's order: the root,
            // then the thirteen found views.
            return FragmentFeedbackUnauthMessageBinding(
                root,
                addFile,
                backButton,
                closeKeyboard,
                feedbackCharCountTextView,
                feedbackMessageEditText,
                header,
                messageInputBottomSpace,
                nameStore,
                reSelectStore,
                rvAttachedFiles,
                sendBtn,
                storeDistance,
                subjectsSpinner
            )
        }

        // Reached only after a failed lookup; getResourceName turns the id into its full resource
        // name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }
}
