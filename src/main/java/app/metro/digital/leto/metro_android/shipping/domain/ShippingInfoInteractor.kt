/*
 * Domain entry point for delivery settings: reads and sets the express-delivery flag, reads the
 * current shipping info, and updates the shop together with the express flag, all through
 * AddressesRepository.
 */
package app.metro.digital.leto.metro_android.shipping.domain

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ShippingInfoInteractor(
    private val addressesRepository: AddressesRepository
) {
    fun isExpressDelivery(): Single<Boolean> {
        return addressesRepository.isExpressDelivery()
    }

    fun getShippingInfo(): Flowable<ShippingInfo> {
        // The repository result is turned into a Flowable with toFlowable so that it matches this
        // method's return type.
        return addressesRepository.getCurrentShippingInfo().toFlowable()
    }

    fun setExpressDelivery(isExpressDelivery: Boolean): Completable {
        return addressesRepository.setExpressDelivery(isExpressDelivery)
    }

    /**
     * Unlike setExpressDelivery, this sends the shop id and the express flag together in one
     * repository call.
     */
    fun updateShippingInfo(shopId: Long, isExpressDelivery: Boolean): Completable {
        return addressesRepository.updateShippingInfo(shopId, isExpressDelivery)
    }
}
