/*
 * Dispatches each received text to the presenter's store wrapped as AddressSubmitted; the text is
 * neither checked nor filtered.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import unnamed.AddressSubmitted

internal class MapAddressPickerDialogFragmentOnStart9(private val receiver: MapAddressPickerPresenter) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.store.dispatch(AddressSubmitted(text))
    }
}
