/*
 * A FlingDismissTouchListener whose dismiss() moves the presenter to the SelectAddressMarker
 * bottom-sheet state, then hides the fragment's keyboard.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.content.Context
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import unnamed.FlingDismissTouchListener

private class SelectMarkerCallback(private val fragment: MapAddressPickerDialogFragment, context: Context) : FlingDismissTouchListener(context) {
    public override fun dismiss() {
        fragment.presenter.dispatchBottomSheetState(AddressBottomSheetState.SelectAddressMarker)
        fragment.hideKeyboard()
    }
}
