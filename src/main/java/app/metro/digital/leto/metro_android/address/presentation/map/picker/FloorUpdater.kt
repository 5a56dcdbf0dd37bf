/*
 * Sends each floor value onto the presenter store's message stream as UpdateFloorInfo, passing the
 * text through unchanged.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import unnamed.UpdateFloorInfo

private class FloorUpdater(private val presenter: MapAddressPickerPresenter) : (String) -> Unit {
    public override fun invoke(value: String) {
        presenter.store.delegate.messages.onNext(UpdateFloorInfo(value))
    }
}
