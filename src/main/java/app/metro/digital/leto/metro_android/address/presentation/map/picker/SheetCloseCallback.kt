/*
 * A FlingDismissTouchListener whose dismiss() only hides the fragment's keyboard, leaving the
 * presenter and bottom-sheet state untouched.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.content.Context
import unnamed.FlingDismissTouchListener

private class SheetCloseCallback(private val fragment: MapAddressPickerDialogFragment, context: Context) : FlingDismissTouchListener(context) {
    public override fun dismiss() {
        fragment.hideKeyboard()
    }
}
