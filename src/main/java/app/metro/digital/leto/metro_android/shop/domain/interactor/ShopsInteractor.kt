/*
 * Gathers shop use cases over repositories and other interactors and exposes them as RxJava
 * streams. Shop lists are paired with a device location and sorted by a flattened distance, with a
 * retry that uses the last known location when the first attempt fails. Choosing a favorite shop
 * runs a fixed chain: analytics, the repository save, a zone event, the shop store, the shared
 * address state, then the shipping method. Profile events are sent only for authorized users and
 * pair an auth ticket with the latest user data.
 */
package app.metro.digital.leto.metro_android.shop.domain.interactor

import android.location.Location

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorMapper
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.settings.data.LocationFactory
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository
import app.metro.digital.leto.metro_android.shop.domain.DistanceFunctions
import app.metro.digital.leto.metro_android.shop.domain.model.Coordinates
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.zipWith
import unnamed.AddressState
import unnamed.DeliveryRepository2
import unnamed.ShopStateRepository

class ShopsInteractor(
    private val schedulers: Schedulers,
    private val locationInteractor: LocationInteractor,
    private val shopsRepository: ShopsRepository,
    private val addressesRepository: AddressesRepository,
    private val galveNorInteractor: GalveNorInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val userInteractor: UserInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val shopStore: DeliveryRepository2,
    private val shopStateRepository: ShopStateRepository
) {

    /**
     * If the location or shop chain fails, the whole list is rebuilt from the last known location
     * directly; the fallback Flowable is built at call time but only subscribed on error.
     */
    fun fetchShopsWithDistance(locationState: LocationState): Flowable<List<ShopWithDistance>> =
        getListShops(fetchLocation(locationState))
            .onErrorResumeNext(
                getListShops(locationInteractor.lastKnownLocation(locationState))
            )

    fun fetchLocation(locationState: LocationState): Flowable<Location> {
        // Copies the last known fix into Coordinates; both values come from a Location, so
        // createLocation takes its non-null branch and returns a Location built by
        // LocationFactory.
        return locationInteractor.lastKnownLocation(locationState)
            .flatMap { createLocation(Coordinates(latitude = it.latitude, longitude = it.longitude), locationState) }
    }

    fun checkVisibleDistance(): Flowable<Boolean> = shopsRepository.checkVisibleDistance()

    fun fetchNearestShopRaw(location: Location): Flowable<LogisticsStore> =
        addressesRepository.fetchStoreRaw(location.latitude, location.longitude)

    fun fetchNearestShop(location: Location): Flowable<LogisticsStore> =
        addressesRepository.fetchStore(location.latitude, location.longitude)

    /**
     * Turns the delivery address into a location and asks for the nearest store; any error along
     * the chain, including the store request, ends the stream with None instead of an error.
     */
    fun fetchNearestLogisticStore(): Flowable<Optional<LogisticsStore>> =
        userInteractor.getDeliveryAddress()
            .mapOptional(LocationFactory::create)
            .toFlowable()
            .unwrapOptional()
            .unwrapOptional()
            .flatMap { location -> fetchNearestShop(location) }
            .map<Optional<LogisticsStore>> { it.toOptional() }
            .onErrorReturnItem(None)

    fun setFavoriteShop(shop: ShopModel, shippingMethod: ShippingMethod): Flowable<Determinate> {
        // The save receives an empty name when name is null and treats a null marketPickUp as
        // false.
        return with(shop) {
            val rowEventAction = "{\"Category\":\"Shopping_Center\", \"Action\":\"selection\", \"Label\":\"$name\"}"
            // Runs as soon as setFavoriteShop is called, not when the result is subscribed, so the
            // event is reported even if the returned stream is never subscribed.
            yandexMetricaInteractor.reportEvent("Shopping_Center_Selection", rowEventAction)
            // The shop model carries no instamart id, so the stored one is kept.
            shopsRepository.setFavoriteShop(
                name.orEmpty(),
                storeId,
                null,
                coordinates,
                marketPickUp == true
            )
        }
            .doOnComplete {
                // Sent only after the repository save completes and before the shop store is
                // updated; after the observeOn below, the shipping method save is subscribed on
                // the computation scheduler.
                galveNorInteractor.sendCustomerZoneDefinition(shop.storeId.toString())
            }
            // The shop store (the product card's and the hub's) and the screens' address state follow the
            // chosen shop; the state's id is stored as the family shop id, so it is the store id saved above.
            .andThen(shopStore.selectShop(shop))
            .doOnComplete { shopStateRepository.stateSubject.onNext(AddressState.LocalAddress(shop.copy(id = shop.storeId ?: shop.id))) }
            .observeOn(schedulers.computation)
            .andThen(addressesRepository.saveShippingMethod(shippingMethod))
            .asDeterminate()
    }

    fun sendGalvenorEditProfileEvent(storeId: Int): Completable {
        val isAuthorized = authorizationInteractor.isAuthorized().toFlowable()
        val shopObservable = Flowable.just(storeId)
        val userObservable = userInteractor.getUserModel().unwrapOptional()
        val userGetNotifyEmailStatusObservable = userInteractor.isNotifyByEmailStatus().toFlowable()
        val userGetNotifyMobileStatusObservable = userInteractor.isNotifyByMobileStatus().toFlowable()

        // combineLatest emits only after each of the four sources has emitted at least once, then
        // rebuilds the edit-profile model on every later change of any source.
        val galvenorObservable = Flowables.combineLatest(
            shopObservable,
            userObservable,
            userGetNotifyEmailStatusObservable,
            userGetNotifyMobileStatusObservable,
            GalveNorMapper::createEditProfileModel
        )

        // A false authorization result is filtered out, so the Completable can complete with no
        // request. withLatestFrom drops a ticket that arrives before galvenorObservable has
        // emitted, and the sent value is the ticket paired with the newest model.
        return isAuthorized
            .filter { it }
            .flatMapSingle { galveNorInteractor.getAuthTicket() }
            .withLatestFrom(galvenorObservable)
            .doOnNext { galveNorInteractor.sendProfileUserEvent(it) }
            .flatMapCompletable { Completable.complete() }
    }

    fun getListShops(): Flowable<Resource<List<ShopModel>>> =
        shopsRepository.fetchShops().asResource()

    /**
     * Same repository call as getListShops except that true is passed to fetchShops.
     */
    fun updateShops(): Flowable<Resource<List<ShopModel>>> =
        shopsRepository.fetchShops(true).asResource()

    /**
     * zipWith pairs the n-th location with the n-th shop list, so the output ends as soon as
     * either source ends.
     */
    private fun getListShops(locationFlowable: Flowable<Location>): Flowable<List<ShopWithDistance>> =
        locationFlowable
            .zipWith(shopsRepository.fetchShops()) { location, shops -> Pair(location, shops) }
            .map(::getSortedListShops)

    /**
     * Shops without coordinates take their distance from orZero applied to a null value; sortedBy
     * is stable, so shops with equal flattened distance keep the repository's order.
     */
    private fun getSortedListShops(pairLocationShops: Pair<Location, List<ShopModel>>): List<ShopWithDistance> {
        val (location, shops) = pairLocationShops

        return shops.map { shopModel ->
            val distanceToShop = shopModel
                .coordinates
                ?.location
                ?.let(location::distanceTo)
                .orZero()
            // The raw distanceTo result in meters goes through DistanceFunctions.calculate, and
            // the sort below keys on getFlatten of that calculated value rather than on the raw
            // meters.
            ShopWithDistance(shopModel, DistanceFunctions.calculate(distanceToShop))
        }.sortedBy {
            DistanceFunctions.getFlatten(it.distance)
        }
    }

    /**
     * Builds a Location from both coordinates when both are present; if either is null it falls
     * back to the last known location for the given state.
     */
    private fun createLocation(
        coordinates: Coordinates?,
        locationState: LocationState
    ): Flowable<Location> {
        val latitude = coordinates?.latitude
        val longitude = coordinates?.longitude

        return if (latitude != null && longitude != null) {
            Flowable.just(LocationFactory.create(latitude, longitude))
        } else {
            locationInteractor.lastKnownLocation(locationState)
        }
    }
}
