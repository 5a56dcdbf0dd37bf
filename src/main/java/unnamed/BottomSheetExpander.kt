/*
 * Makes a bottom-sheet dialog open at full height. When the dialog is shown, it turns off the
 * collapsed state, expands the sheet and stretches the sheet view to match its parent.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import www.metro.com.R

internal class BottomSheetExpander(
    private val dialog: BottomSheetDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // If the sheet view isn't found, only the behavior settings apply.
        dialog.findViewById<View>(R.id.design_bottom_sheet)
            ?.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
    }
}
