/*
 * UI state for the shipping method picker where every field is nullable and defaults to null;
 * every field but shippingMethod is a var, so an instance can be changed without copying.
 */
package unnamed

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

data class ShippingMethodPickerUiState(
    var errorResId: Int? = null,
    var isLoading: Boolean? = null,
    val shippingMethod: ShippingMethod? = null,
    var addresses: List<Selectable<DeliveryAddress>>? = null,
    var shops: Resource2<out List<Selectable<ShopWithDistance>>>? = null,
    var isPickupB2bDisclaimerVisible: Boolean? = null,
)
