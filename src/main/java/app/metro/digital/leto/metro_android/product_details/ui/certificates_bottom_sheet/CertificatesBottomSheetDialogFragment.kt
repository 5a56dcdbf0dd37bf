package app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet

import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.BaseBottomSheetDialogFragment
import unnamed.CertificatesBottomSheetDialogFragmentArgs
import unnamed.StatefulContent

/**
 * Bottom sheet listing product certificates; onStart opens it fully expanded at full screen
 * height.
 */
class CertificatesBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    val args: CertificatesBottomSheetDialogFragmentArgs by navArgs()

    @Composable
    override fun Content() {
        StatefulContent(
            modifier = Modifier.fillMaxSize(),
            content = remember(this) { CertificatesDialogContent(fragment = this) }
        )
    }

    override fun onStart() {
        super.onStart()
        // Outside a BottomSheetDialog, or without the design sheet view, the sheet keeps its
        // default size and state.
        val dialog = dialog as? BottomSheetDialog ?: return
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging down hides the sheet instead of stopping at a collapsed
        // height.
        behavior.skipCollapsed = true
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
