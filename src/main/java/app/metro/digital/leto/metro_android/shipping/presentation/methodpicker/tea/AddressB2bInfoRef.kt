/*
 * Wraps a loaded Resource of DeliveryOrderTypesRo in an OnAddressesB2bInfoReached value so the
 * result can be passed on as that type. The object is a stateless singleton.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import unnamed.Resource
import unnamed.OnAddressesB2bInfoReached

/**
 * Passes the loaded Resource through unchanged.
 */
internal object AddressB2bInfoRef : (Resource<DeliveryOrderTypesRo>) -> OnAddressesB2bInfoReached {
    override fun invoke(resource: Resource<DeliveryOrderTypesRo>): OnAddressesB2bInfoReached {
        return OnAddressesB2bInfoReached(resource)
    }
}
