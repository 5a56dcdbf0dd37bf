/*
 * Shows an RknInfo in a bottom sheet. showRknInfo puts the RknInfo into the fragment arguments and
 * then shows the dialog. Content reads it back through the Argument delegate and renders a banner
 * whose buttons copy the token or close the sheet.
 */
package app.metro.digital.leto.metro_android.rkn.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.helpers.Argument
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ClipboardUtils
import unnamed.RknInfoRenderer
import www.metro.com.R

class RknBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private val rknInfo: RknInfo by Argument(PARAM_RKN_INFO)

    @Composable
    override fun Content() {
        RknInfoRenderer.Banner(
            modifier = Modifier.fillMaxWidth(1f),
            copyToken = ::onCopyTokenClick,
            close = ::dismiss,
            item = rknInfo
        )
    }

    private fun onCopyTokenClick() {
        dismiss()
        ClipboardUtils.copyToClipboard(rknInfo.token, getString(R.string.text_copied_to_buffer), requireView())
    }

    fun showRknInfo(fragmentManager: FragmentManager, rknInfo: RknInfo) {
        // Replaces any previous arguments bundle; the key is the same one the rknInfo delegate
        // reads.
        arguments = bundleOf(
            PARAM_RKN_INFO to rknInfo
        )
        show(fragmentManager, TAG)
    }

    companion object {
        /**
         * TAG identifies this dialog within the FragmentManager.
         */
        private const val TAG = "RknBottomSheetDialog"
        private const val PARAM_RKN_INFO = "PARAM_RKN_INFO"
    }
}
