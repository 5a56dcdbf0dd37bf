/*
 * Takes a text string and dispatches it, wrapped as SearchAddressQuery, to the given presenter's
 * store once per call.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import unnamed.SearchAddressQuery

internal class MapAddressPickerDialogFragmentOnStart5(private val receiver: MapAddressPickerPresenter) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.store.dispatch(SearchAddressQuery(text))
    }
}
