/*
 * Models three address cases: none, one already on the order draft, or a nearby local shop.
 */
package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

sealed class AddressState {
    data object NoAddress : AddressState()

    data class AddressInBasket(val orderDraftAddress: OrderDraftAddress) :
        AddressState()

    data class LocalAddress(val nearestShop: ShopModel) : AddressState()
}
