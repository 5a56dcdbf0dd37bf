/*
 * Takes a chosen address, passes it through StringsKt.f0 with the middle-dot separator and then
 * n0, and sends the result to the presenter store as UpdateAddressInfo. It also clears
 * initialLocationSet, sets the camera listener's awaitingInitialMove flag and hides the keyboard.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import kotlin.text.StringsKt
import unnamed.UpdateAddressInfo

private class AddressSubmitHandler(private val fragment: MapAddressPickerDialogFragment) : (String) -> Unit {
    public override fun invoke(address: String) {
        val selectedAddress = StringsKt.n0(StringsKt.f0(address, "\u00b7", address)).toString()
        fragment.initialLocationSet = false
        val presenter = fragment.presenter
        presenter.store.delegate.messages.onNext(UpdateAddressInfo(selectedAddress))
        fragment.cameraListener.awaitingInitialMove = true
        fragment.hideKeyboard()
    }
}
