package app.metro.digital.leto.metro_android.shipping.domain

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.authorization.AuthorizationRepository
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.models.AddressRequest
import app.metro.digital.leto.metro_android.user.data.mapper.toAddress
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable
import io.reactivex.Single

class DeliveryAddressInteractor(
    private val addressRepository: AddressesRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val schedulers: Schedulers
) {

    /**
     * Saved addresses of the signed-in user, or the locally kept ones of a guest.
     */
    fun fetchAddresses(): Flowable<List<DeliveryAddress>> =
        authorizationRepository.isAuthorized()
            .subscribeOn(schedulers.io)
            .flatMapPublisher { isAuthorized ->
                if (isAuthorized) addressRepository.getAuthorizedUserAddresses()
                else addressRepository.getUnauthorizedUserAddresses()
            }

    /** The signed-in user, or None for a guest (whose user model stream never emits). */
    fun userModel(): Single<Optional<UserEntity>> = userRepository.userModel.subscribeOn(schedulers.io)

    /**
     * Adds the request to the user's addresses and saves it as the delivery address together with
     * the address of the shop that serves it.
     */
    fun addAndSaveAddress(request: AddressRequest, shopAddress: String): Flowable<Determinate> =
        userRepository.userModel
            .flatMapCompletable { addressRepository.addAndSaveAddress(request, shopAddress, it) }
            .subscribeOn(schedulers.io)
            .asDeterminate()

    fun saveDeliveryAddress(request: AddressRequest, shopAddress: String): Flowable<Determinate> =
        addressRepository.saveDeliveryAddress(request, shopAddress)
            .subscribeOn(schedulers.io)
            .asDeterminate()

    /**
     * Stores an edited address as the delivery address and in place of the stored one.
     */
    fun update(address: DeliveryAddress): Flowable<Determinate> =
        addressRepository.saveDeliveryAddress(address.toAddress())
            .andThen(addressRepository.updateUserAddress(address))
            .subscribeOn(schedulers.io)
            .asDeterminate()

    fun delete(id: Int): Flowable<Int> =
        addressRepository.delete(id)
            .subscribeOn(schedulers.io)
            .toFlowable()

    fun fetchOrderTypes(coordinates: List<MarketplaceCoordinates>): Single<DeliveryOrderTypesRo> =
        addressRepository.fetchOrderTypes(coordinates)
            .subscribeOn(schedulers.io)
}
