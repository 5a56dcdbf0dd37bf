package app.metro.digital.leto.metro_android.addresses.data.repository

import app.metro.digital.leto.metro_android.addresses.data.AddressesMapper
import app.metro.digital.leto.metro_android.addresses.data.datasource.local.AddressesLocalDataSourceApi
import app.metro.digital.leto.metro_android.addresses.data.datasource.remote.AddressesRemoteDataSourceApi
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.AddressRequest
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationAddress
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationField
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationPaymentOption
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationRequestField
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.mapper.toDeliveryAddress
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The user's delivery addresses and delivery settings. The settings and the current address live
 * in the local source; a signed-in user's address list is kept in the Corezoid custom information
 * (field "addresses") and mirrored in the local store, a guest's only in the local store.
 */
class AddressesRepositoryImpl(
    private val localDataSource: AddressesLocalDataSourceApi,
    private val remoteDataSource: AddressesRemoteDataSourceApi,
    private val mapper: AddressesMapper
) : AddressesRepository {

    override fun getUnauthorizedUserAddresses(): Flowable<List<DeliveryAddress>> =
        localDataSource.getUserAddresses().toFlowable()

    override fun getAuthorizedUserAddresses(): Flowable<List<DeliveryAddress>> =
        syncRemoteAddresses(remoteDataSource.fetchRemoteUserAddresses())

    override fun getAuthorizedUserAddressesWithoutTimeout(): Flowable<List<DeliveryAddress>> =
        syncRemoteAddresses(remoteDataSource.fetchRemoteUserAddressesWithoutTimeout())

    override fun getLocalUserAddresses(): Single<List<DeliveryAddress>> = localDataSource.getUserAddresses()

    override fun fetchRemoteUserAddresses(): Single<Map<String, Any>> = remoteDataSource.fetchRemoteUserAddresses()

    override fun fetchRemoteUserAddressesWithoutTimeout(): Single<Map<String, Any>> =
        remoteDataSource.fetchRemoteUserAddressesWithoutTimeout()

    override fun saveDeliveryAddress(address: Address): Completable = localDataSource.saveUserCurrentAddress(address)

    /**
     * The request becomes the current delivery address and joins the stored list; a signed-in
     * user's list is then written back to the custom information.
     */
    override fun addAndSaveAddress(
        addressRequest: AddressRequest,
        shopAddress: String,
        userEntity: Optional<UserEntity>
    ): Completable =
        saveDeliveryAddress(addressRequest, shopAddress)
            .andThen(addToUserAddresses(addressRequest.toAddress(), userEntity))

    override fun setCurrentAddresses(addresses: List<CustomInformationAddress>): Single<String> =
        updateCustomInformation(CustomInformationField.KEY_ADDRESSES, addresses)

    override fun setPreferredReplacementOption(optionId: String): Single<String> =
        updateCustomInformation(CustomInformationField.KEY_REPLACEMENT_OPTION, optionId)

    /**
     * The current delivery address, if there is one, joins the user's addresses as in
     * [addAndSaveAddress].
     */
    override fun addCurrentAddress(userEntity: Optional<UserEntity>): Flowable<Determinate> =
        localDataSource.getUserCurrentAddress()
            .flatMapCompletable { current ->
                if (current is Some) addToUserAddresses(current.value, userEntity) else Completable.complete()
            }
            .asDeterminate()

    override fun getDeliveryAddress(): Single<Optional<Address>> = localDataSource.getUserCurrentAddress()

    override fun saveDeliveryAddress(addressRequest: AddressRequest, shopAddress: String): Completable =
        localDataSource.saveUserCurrentAddress(addressRequest.toAddress())
            .andThen(localDataSource.saveShopName(shopAddress))

    override fun clear(): Completable = localDataSource.clear()

    override fun getShippingMethod(): Single<ShippingMethod> = localDataSource.getShippingMethod()

    override fun saveShippingMethod(shippingMethod: ShippingMethod): Completable =
        localDataSource.saveShippingMethod(shippingMethod)

    override fun getCurrentShippingInfo(): Single<ShippingInfo> = localDataSource.getCurrentShippingInfo()

    override fun setPreferredPaymentOption(paymentOption: CustomInformationPaymentOption): Single<String> =
        updateCustomInformation(CustomInformationField.KEY_PAYMENT_OPTION, paymentOption)

    /**
     * The address leaves the stored list. Where the server keeps the customer's information (a
     * signed-in customer; a guest's read fails into an empty map), the stored list is written back
     * without it, as [addToUserAddresses] writes it after an add.
     */
    override fun delete(id: Int): Single<Int> =
        localDataSource.deleteUserAddress(id).flatMap { deleted ->
            remoteDataSource.fetchRemoteUserAddresses().flatMap { remote ->
                if (remote.isEmpty()) Single.just(deleted)
                else localDataSource.getUserAddresses()
                    .flatMap { stored -> setCurrentAddresses(stored.map { mapper.createCustomInformationAddress(it) }) }
                    .map { deleted }
            }
        }

    override fun setPickupSupport(marketPickup: Boolean): Completable = localDataSource.setPickupSupport(marketPickup)

    override fun setB2bDelivery(isB2bDelivery: Boolean): Completable = localDataSource.setB2bDelivery(isB2bDelivery)

    override fun isB2bDelivery(): Single<Boolean> = localDataSource.isB2bDelivery()

    override fun setExpressDelivery(isExpressDelivery: Boolean): Completable =
        localDataSource.setExpressDelivery(isExpressDelivery)

    override fun isExpressDelivery(): Single<Boolean> = localDataSource.isExpressDelivery()

    override fun updateShippingInfo(shopId: Long, isExpressDelivery: Boolean): Completable =
        localDataSource.updateShippingInfo(shopId, isExpressDelivery)

    override fun fetchStore(lat: Double, lng: Double): Flowable<LogisticsStore> =
        remoteDataSource.fetchStore(lat, lng).toFlowable()

    override fun fetchStoreRaw(lat: Double, lng: Double): Flowable<LogisticsStore> =
        remoteDataSource.fetchStore(lat, lng).toFlowable()

    override fun fetchOrderTypes(coordinates: List<MarketplaceCoordinates>): Single<DeliveryOrderTypesRo> =
        remoteDataSource.fetchDeliveryOrderTypes(DeliveryOrderTypesRequest(coordinates))

    /**
     * The remote list replaces the stored one and the stored list (with its ids) comes out. An
     * empty answer, which is also what a failed or timed-out read gives, leaves the stored list.
     */
    private fun syncRemoteAddresses(remote: Single<Map<String, Any>>): Flowable<List<DeliveryAddress>> =
        remote
            .map { mapper.createDeliveryAddresses(mapper.createDeliveryAddressesEntity(it)) }
            .flatMap { addresses ->
                if (addresses.isEmpty()) localDataSource.getUserAddresses()
                else localDataSource.replaceUserAddresses(*addresses.toTypedArray())
                    .andThen(localDataSource.getUserAddresses())
            }
            .toFlowable()

    /**
     * The stored address with the edited one's id is replaced by it; where the server keeps the
     * customer's information, the stored list is written back, as [delete] writes it.
     */
    override fun updateUserAddress(address: DeliveryAddress): Completable =
        localDataSource.getUserAddresses().flatMapCompletable { stored ->
            val updated = stored.map { if (it.id == address.id) address else it }
            localDataSource.replaceUserAddresses(*updated.toTypedArray())
                .andThen(remoteDataSource.fetchRemoteUserAddresses())
                .flatMapCompletable { remote ->
                    if (remote.isEmpty()) Completable.complete()
                    else setCurrentAddresses(updated.map { mapper.createCustomInformationAddress(it) }).ignoreElement()
                }
        }

    private fun addToUserAddresses(address: Address, userEntity: Optional<UserEntity>): Completable =
        localDataSource.insertUserAddressIfNotExist(address.toDeliveryAddress())
            .andThen(
                if (userEntity is Some) {
                    localDataSource.getUserAddresses()
                        .flatMap { stored -> setCurrentAddresses(stored.map { mapper.createCustomInformationAddress(it) }) }
                        .ignoreElement()
                } else {
                    Completable.complete()
                }
            )

    /** One custom-information field is written: its id and its new value. */
    private fun updateCustomInformation(fieldId: String, value: Any?): Single<String> =
        remoteDataSource.updateRemoteUserAddresses(
            hashMapOf(
                CustomInformationRequestField.KEY_FIELD_ID to fieldId,
                CustomInformationRequestField.KEY_VALUE to value
            )
        )
}
