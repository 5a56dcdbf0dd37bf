/*
 * Pushes each flat-number value it receives onto the presenter store's message stream, wrapped as
 * UpdateFlatNumberInfo.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import unnamed.UpdateFlatNumberInfo

private class FlatNumberUpdater(private val presenter: MapAddressPickerPresenter) : (String) -> Unit {
    public override fun invoke(value: String) {
        presenter.store.delegate.messages.onNext(UpdateFlatNumberInfo(value))
    }
}
