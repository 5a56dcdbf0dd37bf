/*
 * One-shot UI actions the reducer returns next to the new state, each carrying what the screen
 * needs, such as a location, an error or address text. AddressPickerReducer emits only
 * InitMapMarkerIfNoHouseInfoFoundByUserLocation and ClearEditAddressInfo.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import android.location.Location
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import unnamed.OrderDraftAddress
import app.metro.digital.leto.metro_android.core.optional.Optional

sealed interface PickerEffect {

    data class MoveCameraToLocation(
        val location: Location,
    ) : PickerEffect

    data class ShowError(
        val error: Throwable,
    ) : PickerEffect

    data object ShowGeoPermissionDialog : PickerEffect

    data object RestartCamera : PickerEffect

    data class RequestSuggestions(
        val address: String,
    ) : PickerEffect

    data class CompleteSelectAddressFlow(
        val deliveryAddress: DeliveryAddress?,
    ) : PickerEffect

    data object ShowConfirmChangeDeliveryAddressDialog : PickerEffect

    /**
     * Emitted when the found address differs from a non-empty address being edited under a saved
     * id. The reducer empties the entry fields at the same time.
     */
    data object ClearEditAddressInfo : PickerEffect

    data class ShowContainerAddress(
        val address: Optional<OrderDraftAddress>,
    ) : PickerEffect

    data class UpdateCommentInputState(
        val isValid: Boolean,
    ) : PickerEffect

    data class SetAddressSelectionText(
        val address: String,
    ) : PickerEffect

    /**
     * Carries the user's location as an Optional and is emitted only after the first geocoding
     * finishes without house info.
     */
    data class InitMapMarkerIfNoHouseInfoFoundByUserLocation(
        val coordinates: Optional<Location>,
    ) : PickerEffect
}
