/*
 * Shows a disclaimer bottom sheet whose title and description come from navigation arguments and
 * are rendered in a ComposeView. The OK action and the close action both call the same handler,
 * which dismisses the sheet.
 */
package app.metro.digital.leto.metro_android.checkout_flow.disclaimer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import unnamed.AppContent
import unnamed.BaseBottomSheetFragment
import unnamed.DisclaimerBottomSheetContent
import unnamed.DisclaimerBottomSheetDialogFragmentArgs

class DisclaimerBottomSheetDialogFragment : BaseBottomSheetFragment() {

    private val args by navArgs<DisclaimerBottomSheetDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing title becomes an empty string. The heading regex is greedy and its dot does
        // not match line breaks, so within one line everything from the first <h4> to the last
        // </h4> is removed. For example, "<h4>A</h4>x<h4>B</h4>y" becomes "y".
        val title = args.title.orEmpty()
        // Strips <h4> headings from the description
        val description = args.description.replace("<h4>.*</h4>".toRegex(), "")
        return ComposeView(requireContext()).apply {
            setContent {
                AppContent {
                    DisclaimerBottomSheetContent(
                        title = title,
                        description = description,
                        onOkClick = ::onCloseClicked,
                        onCloseClicked = ::onCloseClicked
                    )
                }
            }
        }
    }

    /**
     * Both buttons share this handler, so either one dismisses the dialog.
     */
    private fun onCloseClicked() {
        dismiss()
    }
}
