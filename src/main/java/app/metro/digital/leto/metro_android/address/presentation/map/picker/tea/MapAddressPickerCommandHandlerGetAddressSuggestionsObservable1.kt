/*
 * Maps a Resource2 result to a SuggestedAddressesReached message by passing it unchanged to that
 * constructor, so nothing in it is read here.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.Resource2
import unnamed.SuggestedAddressesReached

internal object MapAddressPickerCommandHandlerGetAddressSuggestionsObservable1 : (Resource2) -> SuggestedAddressesReached {
    override fun invoke(resource: Resource2): SuggestedAddressesReached = SuggestedAddressesReached(resource)
}
