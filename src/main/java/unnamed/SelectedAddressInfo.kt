package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType

/**
 * The GraphQL fragment SelectedAddressInfoDTO: the order type of the basket's draft, its store, and
 * the pickup location or the delivery address chosen for it.
 */
data class SelectedAddressInfo(
    val orderType: MetroOrderType,
    val storeId: String?,
    val pickupLocation: PickupLocation?,
    val address: Address?,
) {
    data class PickupLocation(val __typename: String, val pickupLocationDTO: PickupLocationDTO)

    data class Address(val __typename: String, val addressDTO: AddressDTO)
}

/** The GraphQL fragment PickupLocationDTO. */
data class PickupLocationDTO(val name: String?, val city: String?)
