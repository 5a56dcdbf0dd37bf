/*
 * Prefills the picker's address field with the given address plus a trailing comma and space. It
 * then moves the cursor to the end of that text and shows the incomplete-address notice.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.view.View
import unnamed.NumberUtils

private class AddressFillHandler(private val fragment: MapAddressPickerDialogFragment) : (String) -> Unit {
    public override fun invoke(address: String) {
        val bottomSheet = fragment.binding.bottomSheetAddressInfo
        val editAddress = bottomSheet.editAddress
        val string = "$address, "
        editAddress.setText(string)
        val text = fragment.binding.bottomSheetAddressInfo.editAddress.text
        // The cursor goes to the full text length: for "Main St 5" the field holds "Main St 5, ",
        // so the selection is 11.
        editAddress.setSelection(NumberUtils.toIntOrZero(text?.length))
        bottomSheet.incompleteAddress.visibility = View.VISIBLE
    }
}
