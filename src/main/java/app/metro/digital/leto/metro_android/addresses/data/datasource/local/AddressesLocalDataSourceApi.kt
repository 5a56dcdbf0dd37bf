/*
 * Declares the local store for delivery preferences and the saved delivery address list, with
 * Single for reads and Completable for writes so callers can chain them in RxJava streams.
 */
package app.metro.digital.leto.metro_android.addresses.data.datasource.local

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import io.reactivex.Completable
import io.reactivex.Single

interface AddressesLocalDataSourceApi {
    fun isExpressDelivery(): Single<Boolean>

    fun isB2bDelivery(): Single<Boolean>

    fun getUserCurrentAddress(): Single<Optional<Address>>

    fun getShippingMethod(): Single<ShippingMethod>

    fun setExpressDelivery(isExpressDelivery: Boolean): Completable

    fun setB2bDelivery(isB2bDelivery: Boolean): Completable

    /**
     * Sets the express flag and the shop id together in one write.
     */
    fun updateShippingInfo(shopId: Long, isExpressDelivery: Boolean): Completable

    fun saveUserCurrentAddress(address: Address?): Completable

    fun saveShopName(name: String?): Completable

    fun getCurrentShippingInfo(): Single<ShippingInfo>

    fun getUserAddresses(): Single<List<DeliveryAddress>>

    /**
     * Addresses are checked and inserted one after another, and each is skipped when one with the
     * same city, street and building is already stored.
     */
    fun insertUserAddressesIfNotExist(vararg address: DeliveryAddress): Completable

    fun insertUserAddressIfNotExist(address: DeliveryAddress): Completable

    fun deleteUserAddress(id: Int): Single<Int>

    /**
     * Removes every stored address before inserting the given ones.
     */
    fun replaceUserAddresses(vararg address: DeliveryAddress): Completable

    fun setPickupSupport(marketPickup: Boolean): Completable

    fun saveShippingMethod(shippingMethod: ShippingMethod): Completable

    fun clear(): Completable
}
