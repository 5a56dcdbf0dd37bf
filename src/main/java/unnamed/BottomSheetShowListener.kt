/*
 * Acts as a dialog show listener that opens a bottom sheet fully expanded and makes its sheet view
 * fill the parent's height.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import www.metro.com.R

class BottomSheetShowListener(val bottomSheet: BottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        bottomSheet.behavior.let { behavior ->
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Stretch the sheet to the full height of its parent
            bottomSheet.findViewById<View>(R.id.design_bottom_sheet)?.run {
                // Assigning the params back to layoutParams requests a new layout. Changing the
                // height field alone would not apply it.
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }
    }
}
