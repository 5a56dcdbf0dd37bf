/*
 * Shipping method picker action carrying a Resource of delivery order types.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo

data class OnAddressesB2bInfoReached(val deliveryOrderTypes: Resource<DeliveryOrderTypesRo>) :
    ShippingMethodPickerAction
