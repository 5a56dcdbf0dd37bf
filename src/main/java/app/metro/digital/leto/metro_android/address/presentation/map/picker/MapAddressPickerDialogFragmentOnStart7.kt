/*
 * Wraps each received text in UpdateAddressEntranceInfo and dispatches it to the store of the
 * given presenter, returning nothing.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import unnamed.UpdateAddressEntranceInfo

internal class MapAddressPickerDialogFragmentOnStart7(private val receiver: MapAddressPickerPresenter) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.store.dispatch(UpdateAddressEntranceInfo(text))
    }
}
