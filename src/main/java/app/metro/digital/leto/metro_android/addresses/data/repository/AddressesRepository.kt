/*
 * Declares the repository contract for the user's delivery data. It covers address lists for users
 * with and without authorization, the locally stored delivery address, shipping method and
 * delivery flags, and payment and replacement preferences. Continuous reads are exposed as
 * Flowable streams and one-shot reads as Single. Writes with no result are Completable, while some
 * writes emit a status String. The remote fetches mirror AddressesRemoteDataSourceApi, including
 * the variant without a timeout.
 */
package app.metro.digital.leto.metro_android.addresses.data.repository

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.AddressRequest
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationAddress
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationPaymentOption
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AddressesRepository {
    fun getUnauthorizedUserAddresses(): Flowable<List<DeliveryAddress>>
    fun getAuthorizedUserAddresses(): Flowable<List<DeliveryAddress>>
    fun getAuthorizedUserAddressesWithoutTimeout(): Flowable<List<DeliveryAddress>>

        /**
        * try get addresses from DB
         */
    fun getLocalUserAddresses(): Single<List<DeliveryAddress>>

    fun fetchRemoteUserAddresses(): Single<Map<String, Any>>
    fun fetchRemoteUserAddressesWithoutTimeout(): Single<Map<String, Any>>

    /**
     * This overload takes a ready Address; the one below builds from an AddressRequest plus the
     * shop address text.
     */
    fun saveDeliveryAddress(address: Address): Completable

    /**
     * Unlike the saveDeliveryAddress overload that also takes an AddressRequest, this one takes an
     * Optional user entity, which may be empty.
     */
    fun addAndSaveAddress(addressRequest: AddressRequest, shopAddress: String, userEntity: Optional<UserEntity>): Completable
    /**
	 * save all addresses to custom information
	 */
    fun setCurrentAddresses(addresses: List<CustomInformationAddress>): Single<String>
    fun setPreferredReplacementOption(optionId: String): Single<String>
    /**
     * Reports progress as a stream of Determinate values rather than a single completion.
     */
    fun addCurrentAddress(userEntity: Optional<UserEntity>): Flowable<Determinate>

    fun getDeliveryAddress(): Single<Optional<Address>>

    fun saveDeliveryAddress(addressRequest: AddressRequest, shopAddress: String): Completable
    fun clear(): Completable
    fun getShippingMethod(): Single<ShippingMethod>
    fun saveShippingMethod(shippingMethod: ShippingMethod): Completable
    fun getCurrentShippingInfo(): Single<ShippingInfo>
    fun setPreferredPaymentOption(paymentOption: CustomInformationPaymentOption): Single<String>
    /**
     * Takes the address id and emits an Int result instead of completing silently.
     */
    fun delete(id: Int): Single<Int>

    /** An edited address takes the place of the stored one with its id. */
    fun updateUserAddress(address: DeliveryAddress): Completable
    fun setPickupSupport(marketPickup: Boolean): Completable
    fun setB2bDelivery(isB2bDelivery: Boolean): Completable
    fun isB2bDelivery(): Single<Boolean>
    fun setExpressDelivery(isExpressDelivery: Boolean): Completable
    fun isExpressDelivery(): Single<Boolean>
    /**
     * Takes the shop id and the express flag together, while setExpressDelivery changes only the
     * flag.
     */
    fun updateShippingInfo(shopId: Long, isExpressDelivery: Boolean): Completable
    /**
     * Both store lookups take coordinates and return a Flowable, while the remote data source
     * returns a Single for the same call.
     */
    fun fetchStore(lat: Double, lng: Double): Flowable<LogisticsStore>
    fun fetchStoreRaw(lat: Double, lng: Double): Flowable<LogisticsStore>
	/**
	 * Takes a list of coordinates rather than a ready DeliveryOrderTypesRequest, so each
	 * implementation builds the request itself.
	 */
	fun fetchOrderTypes(coordinates: List<MarketplaceCoordinates>): Single<DeliveryOrderTypesRo>
}
