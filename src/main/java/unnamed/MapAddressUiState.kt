package unnamed

import android.location.Location
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress

/**
 * @param address - contains object that represents the selected address on the map
 * @param deliveryAddressInfo - contains object that represents information about a saved address
 * @param errorResId - contains object that represents information about error message
 * @param isLoading - contains boolean value, if value == true then display loading-state
 * @param suggestions - contains list that represents suggesting address
 * @param location - contains object that represents information about receiving location
 * @param stateBottomSheet - contains object that represents current state of bottom sheet
 */
data class MapAddressUiState(
    var shop: Optional<String>? = null,
    var addressHasHouse: Boolean? = null,
    var incompleteAddress: Boolean? = null,
    var address: DeliveryAddress? = null,
    var deliveryAddressInfo: PickedDeliveryAddress? = null,
    var errorResId: Int? = null,
    var isLoading: Boolean? = null,
    var suggestions: List<SuggestResult>? = null,
    var location: Location? = null,
    var isAddressContainerVisible: Boolean? = null,
    var stateBottomSheet: AddressBottomSheetState? = null,
)
