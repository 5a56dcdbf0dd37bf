/*
 * Shows the feedback topics from the navigation arguments as a selectable list in a bottom sheet
 * dialog. Choosing a topic and subtopic publishes a FeedbackTopicSelection under
 * TopicSelectionContract.RESULT_KEY and then dismisses the sheet. The sheet behavior is set up
 * when the dialog is created, and again in onStart on the sheet view found by
 * R.id.design_bottom_sheet.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.topics

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.domain.FeedbackTopicSelection

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.BaseBottomSheetDialogFragment
import unnamed.FragmentResults
import unnamed.ListFactory
import unnamed.ListItemComposables
import unnamed.TopicSelectionArgs

import www.metro.com.R

class FeedbackTopicsBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment arguments on first access, which here is the first composition
     * of Content.
     */
    private val navArgs by navArgs<TopicSelectionArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme makes the sheet use the same style as the dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.behavior.apply {
            J = true
            K(3)
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The safe cast and null checks make this a no-op if the dialog is not a BottomSheetDialog
        // or the sheet view is not found.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)

            bottomSheetBehavior.K(3)

            bottomSheetBehavior.J = true
        }
    }

    @Composable
    override fun Content() {
        // The result is set before dismiss, so the listener still receives it while the fragment
        // closes; cancel only dismisses, so the caller gets no result.
        ListItemComposables.ItemList(
            items = ListFactory.toList(
                navArgs.topics
            ),
            onItemSelected = { topic, subtopic ->
                setFragmentResult(
                    TopicSelectionContract.RESULT_KEY,
                    FeedbackTopicSelection(topic, subtopic)
                )

                dismiss()
            },
            onItemCanceled = {
                dismiss()
            }
        )
    }

    class TopicSelectionContract(key: String) :
        FragmentResults.ResultKey<FeedbackTopicSelection>(key) {
        companion object {
            /**
             * A listener must register with this same key to receive the FeedbackTopicSelection.
             */
            val RESULT_KEY = TopicSelectionContract("feedback_topics_selection_result")
        }
    }
}
