/*
 * A presenter for choosing between pickup and courier shipping. Public methods push view actions
 * into subjects, and onFirstViewAttach builds, once, the Rx streams that join those actions with
 * interactor data and end in viewState calls on the main thread. A shop pick runs saveShop, then a
 * confirmation check, then confirmSaveShop, then setFavoriteShop. An address pick runs
 * saveAddress, a location lookup, a nearest-shop lookup, an express or B2B dialog,
 * confirmSaveAddress, and finally addAndSaveAddress together with a favourite-shop save. Values
 * pushed into a PublishSubject before onFirstViewAttach subscribes are lost, while the
 * BehaviorSubjects hand their last value to later subscribers.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.AddressPickIntentFactory
import app.metro.digital.leto.metro_android.address.ExpressDeliveryFunctions
import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsFunctions
import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsInteractor
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.b2b.presentation.B2bFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.combine2
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.B2bFunctions
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker.DeliveryAddressPickerFactory
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.data.repository.ShopModelMapper
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.mapper.getFullOrShortAddress
import app.metro.digital.leto.metro_android.user.data.mapper.getDetailsAddressComment
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod.BY_COURIER
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod.PICKUP
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy.DROP
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import kotlin.properties.Delegates

/**
 * Built only through Builder. A non-null defaultTab fixes the first shipping method shown, in
 * place of the one stored for the user.
 */
class ShippingMethodPickerPresenter private constructor(
    private val shopsInteractor: ShopsInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val addressSuggestionsInteractor: AddressSuggestionsInteractor,
    private val shippingCartInteractor: ShippingCartInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val defaultTab: ShippingMethod?,
    private val locationInteractor: LocationInteractor,
    private val userInteractor: UserInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory
) : BaseMvpPresenter<ShippingMethodPickerView>() {

    /**
     * DEFAULT_SHOP_ID is the store preferred when skipping in courier mode. LIMIT_ADDRESSES caps
     * the saved addresses shown, and LIMIT_ADDRESSES_PICK_UP caps the pickup shops listed.
     */
    private companion object {
        const val DEFAULT_SHOP_ID = 10
        const val LIMIT_ADDRESSES = 1
        const val LIMIT_ADDRESSES_PICK_UP = 2
    }

    /**
     * Holds the current shipping method. skip() reads its value directly, and that value is null
     * until the first method arrives.
     */
    private val shippingMethodSubject = BehaviorSubject.create<ShippingMethod>()
    /**
     * Carries the permission and GPS state for each shop fetch requested by fetchShops.
     */
    private val actionFetchShopsSubject = PublishSubject.create<LocationState>()
    /**
     * True when skip() was pressed on the pickup tab, false otherwise, including when no method is
     * set yet.
     */
    private val actionSkipSubject = PublishSubject.create<Boolean>()
    /**
     * Shops awaiting a check of whether the cart needs confirmation before the shop changes.
     */
    private val actionIsShopConfirmationRequiresSubject = PublishSubject.create<ShopModel>()
    /**
     * Shops the user has confirmed, which are then saved as favourite together with the current
     * method.
     */
    private val actionConfirmSaveShopSubject = PublishSubject.create<ShopModel>()
    private val actionRefreshAddressesSubject = PublishSubject.create<Unit>()
    /**
     * Addresses picked for delivery. Each one starts the location lookup and the nearest-shop
     * lookup.
     */
    private val actionIsAddressConfirmationRequiresSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Pairs an address with its express-delivery flag. As a BehaviorSubject it hands the last pair
     * to the save streams built from it.
     */
    private val actionSaveAddressSubject = BehaviorSubject.create<Pair<DeliveryAddress, Boolean>>()
    /**
     * Pairs an express flag with an address. setExpressDelivery and proceedAddressPickIntent feed
     * it, and its subscriber stores the flag before saving the address.
     */
    private val expressDeliverySubject = BehaviorSubject.create<Pair<Boolean, DeliveryAddress>>()
    /**
     * Pairs a B2B flag with an address. Its flag is forwarded to actionUpdateOrderDraftSubject,
     * and the address is then saved without express delivery.
     */
    private val b2bDeliverySubject = BehaviorSubject.create<Pair<Boolean, DeliveryAddress>>()
    private val actionOpenMoreSubject = PublishSubject.create<DeliveryAddress>()
    private val actionEditAddressSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Fires after an edited address has been saved, so that the edited address is then updated
     * through deliveryAddressInteractor.update.
     */
    private val updateSavedAddressSubject = PublishSubject.create<Unit>()
    private val actionDeleteAddressSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Receives the saved address chosen to replace a deleted current address, which is then stored
     * as the new delivery address.
     */
    private val updateDeleteSavedAddressSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Store id of every favourite-shop change, with null ids turned into 0, forwarded to
     * sendGalvenorEditProfileEvent.
     */
    private val eventGalveNorChangeShopSubject = BehaviorSubject.create<Int>()
    /**
     * B2B flag of the latest B2B choice. It is sent to the order draft only while B2B delivery is
     * available.
     */
    private val actionUpdateOrderDraftSubject = BehaviorSubject.create<Boolean>()

    /**
     * Each stream below subscribes once here. Their disposables go to autoDisposable,
     * compositeDisposable or globalCompositeDisposable from the base presenter.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Only a true authorization result passes the filter, and each one fetches the user
        // property and hands it to owoxService.setUserProperty.
        val watchAuthorizationFlowable = authorizationInteractor.isAuthorized()
            .toFlowable()
            .toBehaviorFlowable()
            .filter { it }
            .flatMap { userInteractor.getUserProperty() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(owoxService::setUserProperty, RxThrowable.printStackTrace(logger))

        // Kept in globalCompositeDisposable, like the Galvenor event stream, rather than in
        // autoDisposable.
        watchAuthorizationFlowable.addTo(globalCompositeDisposable)

        // Shipping Methods
        shippingMethodSource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(shippingMethodSubject::onNext, RxThrowable.printStackTrace(logger))
            .also { autoDisposable(it) }

        // distinctUntilChanged keeps a reselected tab from reloading shops or addresses. Every
        // stream that depends on the method reads it from here.
        val shippingMethodFlowable = shippingMethodSubject
            .toFlowable(LATEST)
            .distinctUntilChanged()
            .observeOn(schedulers.computation)
            .toBehaviorFlowable()

        // The view learns about each distinct shipping method here, including the first one from
        // shippingMethodSource.
        shippingMethodFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onShippingMethodChange, RxThrowable.printStackTrace(logger))
            .also { this.autoDisposable(it) }

        // Shops
        val fetchStoresWithDistance = actionFetchShopsSubject
            .toFlowable(LATEST)
            .observeOn(schedulers.computation)
            .switchMap(shopsInteractor::fetchShopsWithDistance)
            .toBehaviorFlowable()

        // Needs at least one skip and one shop list before it emits. Because of combineLatest, a
        // shop fetch that arrives after a skip emits skipWithNearestShop again.
        val nearestStore = actionSkipSubject
            .toFlowable(LATEST)
            .toBehaviorFlowable()
            .combineLatest(fetchStoresWithDistance)
            .map { (isPickUp, stores) ->
                val defaultShop = stores.firstOrNull { it.shop.storeId == DEFAULT_SHOP_ID }?.shop
                // Courier mode prefers store 10 and falls back to the first store. For ids [7, 10,
                // 3], courier gives 10 and pickup gives 7; for [7, 3], both give 7.
                if (!isPickUp) return@map defaultShop ?: stores.first().shop

                return@map stores.first().shop
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)

        nearestStore
            .subscribe(viewState::skipWithNearestShop, RxThrowable.printStackTrace(logger))
            .also { autoDisposable(it) }

        // Its values are merged into each shop list by ShopModelMapper.updateShopWithDistance.
        val visibleDistance = shopsInteractor.checkVisibleDistance()
        // A PICKUP emission subscribes to the merged shop lists. Each list is cut to shops with
        // marketPickUp == true, first two only: [A(pick-up), B(no), C(pick-up), D(pick-up)] gives
        // [A, C]. An error hides the spinner and ends the stream.
        Flowables.combineLatest(fetchStoresWithDistance, visibleDistance, ShopModelMapper::updateShopWithDistance)
            .let { availableShops ->
                shippingMethodFlowable
                    .filter { it == PICKUP }
                    .switchMap { availableShops }
                    .map { it.filter { it.shop.marketPickUp == true }.take(LIMIT_ADDRESSES_PICK_UP) }
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.mainThread)
                    .subscribe(viewState::showShops, this::hideErrorSpinner)
                    .also { this.autoDisposable(it) }
            }

        // With DROP, confirmations that arrive while downstream cannot take them are discarded.
        val actionConfirmSaveShopFlowable = actionConfirmSaveShopSubject.toFlowable(DROP)
        // The shop is paired with the current method. Switching tabs after a confirmation saves
        // the last confirmed shop again under the new method. distinctUntilChanged ignores a
        // repeat of the same pair, and switchMap drops the result of an earlier save still in
        // progress.
        val favoriteShop = Flowables.combineLatest(actionConfirmSaveShopFlowable, shippingMethodFlowable)
            .distinctUntilChanged()
            .switchMap(::setFavoriteShop)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)

        // Unlike its neighbours, this subscription goes to compositeDisposable.
        favoriteShop
            .subscribe(viewState::onSelectionConfirmed, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)

        // Sends one completable event per store id. Nothing is emitted downstream, which is why
        // the success callback is empty.
        eventGalveNorChangeShopSubject
            .toFlowable(LATEST)
            .flatMapCompletable { shopId ->
                shopsInteractor.sendGalvenorEditProfileEvent(shopId)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // Delivery
        val deliveryAddressesFlowable = deliveryAddressInteractor.fetchAddresses().toBehaviorFlowable()
        // Default coordinates handed to B2bFactory when each address is turned into marketplace
        // coordinates.
        val marketplaceCoordinates = locationInteractor.fetchDefaultCoordinates()

        // Each pair of address list and coordinates sends one order-type request for the whole
        // list. switchMapSingle drops an earlier request's result once a newer pair arrives.
        val deliveryAddressSupportedTypes =
            Flowables.combineLatest(deliveryAddressesFlowable, marketplaceCoordinates)
                .switchMapSingle { (addresses, coordinates) ->
                    fetchAddressesOrderTypes(addresses, coordinates)
                }
                .map(B2bFactory::mapToB2bSupport)
                .toBehaviorFlowable()

        // Shared by the zip below, the B2B availability fallback and
        // isB2bDeliveryAvailableFlowable.
        val isB2bAvailableFlowable = userInteractor.isB2bAvailable()

        // zip pairs emissions by position: the nth address list goes with the nth support result
        // and the nth availability value. Nothing is emitted until all three sources have emitted.
        val deliveryAddressWithB2BSupportFlowable = Flowables.zip(
            deliveryAddressesFlowable,
            deliveryAddressSupportedTypes,
            isB2bAvailableFlowable,
            B2bFactory::combineDeliveryAddressAndB2bSupport
        )
            .toBehaviorFlowable()

        // startWith(Unit) does the first load without any user action, and each refresh shows the
        // spinner on the main thread. The address lists are then passed on only while the method
        // is BY_COURIER, so switching to the courier tab sends the latest list again.
        val actionRefreshAddressesFlowable =
            actionRefreshAddressesSubject
                .toFlowable(LATEST)
                .startWith(Unit)
                .observeOn(schedulers.mainThread)
                .doOnNext { viewState.showSpinner(true) }
                .observeOn(schedulers.computation)
                .switchMap { deliveryAddressWithB2BSupportFlowable }
                .toBehaviorFlowable()
                .switchMap { shippingMethodFlowable }
                .observeOn(schedulers.computation)
                .filter { it == BY_COURIER }
                .switchMap { deliveryAddressWithB2BSupportFlowable }
                .toBehaviorFlowable()

        // More than one address turns on the action button: two addresses give true, one gives
        // false. An error turns the button off through setupDefaultActionButton.
        actionRefreshAddressesFlowable
            .map { it.size > 1 }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setupActionButton,
                this::setupDefaultActionButton
            )
            .also {
                autoDisposable(it)
            }

        // The user's saved delivery address as an Optional, used to choose which stored address to
        // show and to decide how a delete is handled.
        val userFlowable = userInteractor.getDeliveryAddress().toFlowable()

        // Each courier address list is paired with the saved address, so this resolves to the Pair
        // overload of showSavedAddresses.
        Flowables.combineLatest(actionRefreshAddressesFlowable, userFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(this::showSavedAddresses, this::hideErrorSpinner)
            .also {
                autoDisposable(it)
            }

        // Supplies the user model that
        // AddressSuggestionsFunctions.selectFromDeliveryAddressAndShop needs on the add, edit and
        // replace paths.
        val userModelFlowable = userInteractor.getUserModel().toBehaviorFlowable()

        val actionIsAddressConfirmationRequiresFlowable =
            actionIsAddressConfirmationRequiresSubject
                .toFlowable(LATEST)
                .toBehaviorFlowable()

        // The picked address's full-or-short text is resolved to a location detail. asResource
        // wraps the result so that unwrapResource and unwrapResourceError can later separate
        // values from errors.
        val locationDetailFlowable =
            actionIsAddressConfirmationRequiresFlowable
                .observeOn(schedulers.computation)
                .flatMap { addressSuggestionsInteractor.getLocationDetail(it.getFullOrShortAddress()).toFlowable().asResource() }
                .toBehaviorFlowable()

        // Location details without a second value are dropped. For the rest, the nearest shop is
        // fetched, and switchMap drops a lookup still running for an earlier pick.
        val logisticsStoreFlowable =
            locationDetailFlowable
                .unwrapResource()
                .map(AddressSuggestionsFunctions::pickedLocationDetails)
                .toBehaviorFlowable()
                .observeOn(schedulers.computation)
                .map { it.second }
                .unwrapOptional()
                .switchMap { shopsInteractor.fetchNearestShop(it).asResource() }
                .toBehaviorFlowable()

        // Errors from the location step and from the shop step share one stream of messages. Its
        // subscriber below shows each message and hides the spinner that saveAddress showed.
        val shopsByLocationErrorFlowable = Flowable
            .merge(locationDetailFlowable.unwrapResourceError(), logisticsStoreFlowable.unwrapResourceError())
            .map(ErrorFactory::createErrorMessage)

        // Matches the logistics result against the current shop list and yields an optional
        // nearest shop. A newer shop fetch recomputes it.
        val nearestShopInfoFlowable = Flowables.combineLatest(
            logisticsStoreFlowable.unwrapResource(),
            fetchStoresWithDistance,
            AddressSuggestionsFunctions::findNearestShops
        )
            .toBehaviorFlowable()

        // Only the nearest shops actually found, consumed by newAddressShop.
        val nearShopFlowable = nearestShopInfoFlowable
            .unwrapOptional()
            .toBehaviorFlowable()

        val actionSaveAddressFlowable = actionSaveAddressSubject
            .toFlowable(LATEST)
            .toBehaviorFlowable()

        // Only the address half of each save pair is kept, for addressInfoFlowable.
        val selectedCoordinatesFlowable = actionSaveAddressFlowable.map { it.first }

        // Emits once the nearest shop, the user model and the selected address have each emitted,
        // and again whenever any of them changes.
        val addressInfoFlowable =
            Flowables.combineLatest(nearestShopInfoFlowable, userModelFlowable, selectedCoordinatesFlowable)

        // Each save switches to the latest shop, user and address info. The address is added only
        // when the selection step returns a shop.
        val newAddress = actionSaveAddressFlowable
            .switchMap { addressInfoFlowable }
            .map(AddressSuggestionsFunctions::selectFromDeliveryAddressAndShop)
            .filter { it.second is Some }
            .map {
                val selectedCoordinates = it.first
                // Cannot be null, because the filter above lets only Some values through.
                val shop = it.second.toNullable()!!
                selectedCoordinates to shop
            }
            .flatMap { deliveryAddressInteractor.addAndSaveAddress(it.first, it.second) }

        // Each save is paired with every nearest shop found, and that shop becomes the favourite
        // through setFavoriteShopDistance, with the express flag choosing the store id.
        val newAddressShop = actionSaveAddressFlowable
            .observeOn(schedulers.computation)
            .switchMap { address ->
                nearShopFlowable
                    .map { Pair(it, address.second) }
            }
            .switchMap(::setFavoriteShopDistance)

        // The view confirms only after both the favourite-shop save and the address add have
        // emitted at least once, and again on each later emission of either.
        Flowables.combineLatest(newAddressShop, newAddress, combine2())
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onSelectionConfirmed, RxThrowable.printStackTrace(logger))
            .let { subscription -> autoDisposable(subscription) }

        // Only present messages reach the view. Each one is shown and the spinner is hidden.
        shopsByLocationErrorFlowable
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                with(viewState) {
                    showMessage(it)
                    showSpinner(false)
                }
            }, RxThrowable.printStackTrace(logger))
            .also {
                autoDisposable(it)
            }

        // A NOT_DETERMINED availability runs checkingB2bAvailability, and any other value falls
        // back to isB2bAvailableFlowable. The leading false lets the combination below emit before
        // availability is known.
        val isB2bAvailableSubject = userInteractor.getB2bAvailability()
            .flatMap { b2bAvailability ->
                changeIsB2bAvailable(b2bAvailability, isB2bAvailableFlowable)
            }
            .startWith(false)
            .toBehaviorFlowable()

        // Joins the user's B2B flag with the availability result through
        // B2bFunctions.updateB2bAvailable. Both the pick dialog and order-draft updates depend on
        // it.
        val isB2bDeliveryAvailableFlowable =
            Flowables.combineLatest(isB2bAvailableFlowable, isB2bAvailableSubject, B2bFunctions::updateB2bAvailable)

        // Each nearest-shop lookup is matched with its address pick, the current shop list and the
        // confirmation flag for that shop. combineLatest then adds the current B2B availability
        // without having to wait for a new pick.
        logisticsStoreFlowable
            .unwrapResource()
            .withLatestFrom(actionIsAddressConfirmationRequiresFlowable) { logistics, address -> logistics to address }
            .switchMap { (logistics, address) ->
                fetchStoresWithDistance
                    .take(1)
                    .map { stores -> AddressSuggestionsFunctions.findNearestShops(logistics, stores) }
                    .switchMap { shop ->
                        shop.toNullable()
                            ?.let { shippingCartInteractor.isConfirmationRequired(it.shop) }
                            ?.map { isConfirmationRequires -> AddressPickIntentFactory.create(address, shop, isConfirmationRequires) }
                            ?: Flowable.empty<AddressPickIntent>()
                    }
            }
            .combineLatest(isB2bDeliveryAvailableFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (addressPickIntent, isB2bAvailable) ->
                    val isDelivery = addressPickIntent
                        .logistics
                        ?.delivery
                        ?.customerTypes
                        ?.contains("b2b").orFalse()

                    // true only when the logistics delivery lists "b2b" as a customer type.
                    // Missing logistics, delivery or type list gives false through orFalse.
                    if (isDelivery) {
                        // The B2B path decides whether to offer the B2B dialog, using the current
                        // availability.
                        checkLogisticsB2bDelivery(addressPickIntent to isB2bAvailable)
                    } else {
                        // The non-B2B path offers the express dialog when express delivery is
                        // available.
                        checkLogistics(addressPickIntent)
                    }
                },
                RxThrowable.printStackTrace(logger)
            )
            .also {
                autoDisposable(it)
            }

        // Each shop the user picks is paired with whether the cart requires confirmation, and
        // proceedShopPick decides between the dialog and a direct save.
        actionIsShopConfirmationRequiresSubject
            .toFlowable(DROP)
            .switchMap { shop ->
                shippingCartInteractor.isConfirmationRequired(shop).map { shop to it }
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::proceedShopPick, RxThrowable.printStackTrace(logger))
            .also {
                autoDisposable(it)
            }

        // For each choice, the express flag is stored through shippingInfoInteractor first, and
        // only then is the address saved with that flag.
        expressDeliverySubject
            .toFlowable(LATEST)
            .flatMap {
                // andThen passes the original pair on only after setExpressDelivery completes, so
                // a failure ends the stream before any save.
                shippingInfoInteractor
                    .setExpressDelivery(it.first)
                    .andThen(Flowable.just(it))
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ (isExpressDelivery, address) ->
                confirmSaveAddress(address, isExpressDelivery)
            }, RxThrowable.printStackTrace(logger))
            .also {
                autoDisposable(it)
            }

        // The B2B flag is forwarded for the order draft before the address is saved.
        b2bDeliverySubject
            .toFlowable(LATEST)
            .doOnNext { (isB2bDelivery) -> actionUpdateOrderDraftSubject.onNext(isB2bDelivery) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ (_, address) ->
                confirmSaveAddressB2b(address)
            }, RxThrowable.printStackTrace(logger))
            .also { autoDisposable(it) }

        // Takes the flags forwarded by the B2B delivery stream above.
        val updateOrderDraftFlowable = actionUpdateOrderDraftSubject.toFlowable(LATEST)
        // Nothing is sent while B2B delivery is unavailable. If the flag true arrives while
        // unavailable and availability later turns true, combineLatest then sends
        // updateOrderDraft(b2b = true).
        Flowables
            .combineLatest(updateOrderDraftFlowable, isB2bDeliveryAvailableFlowable)
            .filter { (_, isB2bAvailable) -> isB2bAvailable }
            .flatMapSingle { (isB2bDelivery) ->
                userInteractor.updateOrderDraft(CreateOrderDraftRequest(b2b = isB2bDelivery))
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .also { autoDisposable(it) }

        // Delivery address more
        actionOpenMoreSubject
            .toFlowable(LATEST)
            .toBehaviorFlowable()
            .map { address -> address to DeliveryAddressPickerFactory.createAdditionalActions() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::openMore, Throwable::printStackTrace)
            .also { autoDisposable(it) }

        // The address being edited. updateSavedAddressSubject also reads it, through
        // withLatestFrom.
        val addressFlowable = actionEditAddressSubject
            .toFlowable(LATEST)
            .toBehaviorFlowable()

        // Resolves the edited address to its nearest shop the same way as the save path. Only
        // values are kept, so no error messages come from here.
        val logisticsStoreEditAddressFlowable = addressFlowable
            .observeOn(schedulers.computation)
            .flatMap { addressSuggestionsInteractor.getLocationDetail(it.getFullOrShortAddress()).toFlowable().asResource() }
            .unwrapResource()
            .map(AddressSuggestionsFunctions::pickedLocationDetails)
            .map { it.second }
            .unwrapOptional()
            .switchMap { shopsInteractor.fetchNearestShop(it) }

        // withLatestFrom makes each lookup wait for a shop list and a user model to exist. It then
        // pairs the edited address with the selected shop, and drops the lookup when no shop is
        // selected.
        val addressToShop = logisticsStoreEditAddressFlowable
            .withLatestFrom(fetchStoresWithDistance) { logisticsStore, shopWithDistance ->
                logisticsStore to shopWithDistance
            }
            .map { (logistics, shopWithDistance) ->
                AddressSuggestionsFunctions.findNearestShops(logistics, shopWithDistance)
            }
            .withLatestFrom(userModelFlowable, addressFlowable) { shops, user, address ->
                Triple(shops, user, address)
            }
            .map(AddressSuggestionsFunctions::selectFromDeliveryAddressAndShop)
            .filter { it.second is Some }
            .map { it.first to it.second.toNullable()!! }

        // Each save result goes to the Determinate overload of showSavedAddresses, which starts
        // the update step.
        addressToShop
            .flatMap {
                deliveryAddressInteractor.saveDeliveryAddress(it.first, it.second)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::showSavedAddresses, RxThrowable.printStackTrace(logger))
            .also {
                autoDisposable(it)
            }

        // Each signal updates the last edited address and then confirms the selection in the view.
        updateSavedAddressSubject
            .toFlowable(LATEST)
            .withLatestFrom(addressFlowable) { _, address ->
                address
            }
            .flatMap(deliveryAddressInteractor::update)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onSelectionConfirmed, RxThrowable.printStackTrace(logger))
            .also {
                autoDisposable(it)
            }

        // Captures the address to delete, the current courier address list and the saved address
        // at the moment of deletion. The list therefore still contains the deleted entry.
        actionDeleteAddressSubject
            .toFlowable(LATEST)
            .observeOn(schedulers.computation)
            .withLatestFrom(actionRefreshAddressesFlowable, userFlowable) { deleteAddress, deliveryAddreses, savedAddress ->
                Triple(deleteAddress, deliveryAddreses, savedAddress)
            }
            .flatMap(::deleteAddress)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ addressInfo -> checkDeleteAddress(addressInfo) }, RxThrowable.printStackTrace(logger))
            .also { autoDisposable(it) }

        // Carries the replacement addresses chosen in checkDeleteAddress.
        val updateDeleteSavedAddressFlowable = updateDeleteSavedAddressSubject.toFlowable(LATEST).toBehaviorFlowable()

        // Resolves the replacement to its nearest shop and stores it as the delivery address, then
        // reloads the list through refreshAddresses. There is no switch to the main thread here,
        // because the refresh stream moves there itself before touching the spinner.
        updateDeleteSavedAddressFlowable
            .observeOn(schedulers.computation)
            .flatMap { addressSuggestionsInteractor.getLocationDetail(it.getFullOrShortAddress()).toFlowable().asResource() }
            .unwrapResource()
            .map(AddressSuggestionsFunctions::pickedLocationDetails)
            .map { it.second }
            .unwrapOptional()
            .switchMap { shopsInteractor.fetchNearestShop(it) }
            .withLatestFrom(fetchStoresWithDistance) { logisticsStore, shopWithDistance ->
                logisticsStore to shopWithDistance
            }
            .map { (logistics, shopWithDistance) ->
                AddressSuggestionsFunctions.findNearestShops(logistics, shopWithDistance)
            }
            .withLatestFrom(userModelFlowable, updateDeleteSavedAddressFlowable) { shops, user, address ->
                Triple(shops, user, address)
            }
            .map(AddressSuggestionsFunctions::selectFromDeliveryAddressAndShop)
            .filter { it.second is Some }
            .map { it.first to it.second.toNullable()!! }
            .flatMap {
                // Each Determinate from the save goes to refreshAddresses. Only Completed or Error
                // reload the list.
                deliveryAddressInteractor.saveDeliveryAddress(it.first, it.second)
            }
            .subscribe(this::refreshAddresses, RxThrowable.printStackTrace(logger))
            .also {
                autoDisposable(it)
            }
    }

    /**
     * Only a NOT_DETERMINED state runs a fresh availability check. Every other state reuses the
     * stream it is given.
     */
    private fun changeIsB2bAvailable(
        b2BAvailability: B2bAvailability,
        isB2bAvailableFlowable: Flowable<Boolean>
    ) = if (b2BAvailability == B2bAvailability.NOT_DETERMINED)
        userInteractor.checkingB2bAvailability()
    else
        isB2bAvailableFlowable

    /**
     * Analytics and the Galvenor event fire on each call, before the favourite save is subscribed.
     */
    private fun setFavoriteShop(shopInfo: Pair<ShopModel, ShippingMethod>): Flowable<Determinate> {
        val (shop, shippingMethod) = shopInfo

        sendChangeStoreOwoxEvent(shop.getFullName())
        sendChangeRegionOwoxEvent(shop)
        // A null storeId is sent as 0.
        eventGalveNorChangeShopSubject.onNext(shop.storeId.orZero())

        return shopsInteractor.setFavoriteShop(shop, shippingMethod)
    }

    /**
     * Works on a copy of the emitted ShopWithDistance (its shop's storeId is read-only). For express
     * delivery the copy takes the logistics express store id, which becomes null when the logistics
     * carry none; otherwise the id stays. The analytics events and the favourite save below all
     * read the copy's id.
     */
    private fun setFavoriteShopDistance(shopInfo: Pair<ShopWithDistance, Boolean>): Flowable<Determinate> {
        val (shopWithDistance, isExpress) = shopInfo

        return shopWithDistance.copy(
            shop = shopWithDistance.shop.copy(
                storeId = if (isExpress) {
                    // Converted with toInt(). A null anywhere along the chain leaves the copied
                    // storeId null.
                    shopWithDistance.logistics?.expressDelivery?.storeId?.toInt()
                } else {
                    shopWithDistance.shop.storeId
                }
            )
        ).let {
            sendChangeStoreOwoxEvent(it.shop.getFullName())
            sendChangeRegionOwoxEvent(it.shop)
            // The event receives 0 when the id is null.
            eventGalveNorChangeShopSubject.onNext(it.shop.storeId.orZero())

            // Always saved as courier, whatever tab is shown, because this path only serves
            // delivery addresses.
            shopsInteractor.setFavoriteShop(it.shop, BY_COURIER)
        }
    }

    /**
     * Error handler for the address-count stream: the button falls back to off and the error is
     * logged.
     */
    private fun setupDefaultActionButton(it: Throwable) {
        viewState.setupActionButton(false)
        RxThrowable.printStackTrace(logger).invoke(it)
    }

    /**
     * Hides the spinner shown by the refresh stream or by saveAddress. With a saved address, only
     * the matching entry is shown; without one, the first stored address is shown.
     */
    private fun showSavedAddresses(it: Pair<List<DeliveryAddress>, Optional<Address>>) {
        val (deliveryAddresses, address) = it
        viewState.showSpinner(false)

        when (address) {
            is Some -> findSelectedAddress(deliveryAddresses, address.value)
            else -> (viewState as ShippingMethodPickerView).showSavedAddresses(deliveryAddresses.take(LIMIT_ADDRESSES))
        }
    }

    /**
     * Matches by exact fullAddress text. For [X, Y] with a saved Y, only Y is shown; with no
     * match, X is shown because of LIMIT_ADDRESSES.
     */
    private fun findSelectedAddress(addresses: List<DeliveryAddress>, saveAddress: Address) {
        val selectedAddress = addresses.firstOrNull { address ->
            address.fullAddress == saveAddress.fullAddress
        }

        when (selectedAddress) {
            is DeliveryAddress -> (viewState as ShippingMethodPickerView).showSavedAddresses(listOf(selectedAddress))
            else -> (viewState as ShippingMethodPickerView).showSavedAddresses(addresses.take(LIMIT_ADDRESSES))
        }
    }

    /**
     * Loading is ignored. Completed and Error both start the update of the edited address, so that
     * update runs even when the save failed.
     */
    private fun showSavedAddresses(determinate: Determinate) {
        when (determinate) {
            is Determinate.Loading -> {
                // no-op
            }
            is Determinate.Completed,
            is Determinate.Error -> updateSavedAddressSubject.onNext(Unit)
        }
    }

    /**
     * Deletes by id and passes the original triple on for every emission, so checkDeleteAddress
     * still has the list and the saved address.
     */
    private fun deleteAddress(addressInfo: Triple<DeliveryAddress, List<DeliveryAddress>, Optional<Address>>): Flowable<Triple<DeliveryAddress, List<DeliveryAddress>, Optional<Address>>> {
        val address = addressInfo.first

        return deliveryAddressInteractor.delete(address.id)
            .map { addressInfo }
    }

    /**
     * Without a saved address the list is simply reloaded.
     */
    private fun checkDeleteAddress(addressInfo: Triple<DeliveryAddress, List<DeliveryAddress>, Optional<Address>>) {
        val (address, savedAddresses, selectedAddress) = addressInfo

        when (selectedAddress) {
            is Some -> checkDeleteAddress(address, savedAddresses, selectedAddress.value)
            else -> actionRefreshAddressesSubject.onNext(Unit)
        }
    }

    /**
     * Addresses are compared by getDetailsAddressComment. From [A, B]: deleting the current A
     * stores B; deleting B while A is current only refreshes; deleting the current A from [A]
     * finds no replacement and refreshes.
     */
    private fun checkDeleteAddress(deleteAddress: DeliveryAddress, savedAddreses: List<DeliveryAddress>, selectedAddress: Address) {
        val isCurrentAddress = deleteAddress.getDetailsAddressComment() == selectedAddress.getDetailsAddressComment()
        // Another saved address replaces the deleted current one
        val selectedDeliveryAddress = savedAddreses.firstOrNull { it.getDetailsAddressComment() != deleteAddress.getDetailsAddressComment() }

        if (isCurrentAddress && selectedDeliveryAddress != null) {
            updateDeleteSavedAddressSubject.onNext(selectedDeliveryAddress)
        } else {
            actionRefreshAddressesSubject.onNext(Unit)
        }
    }

    /**
     * Loading is ignored. Completed and Error both reload the address list.
     */
    private fun refreshAddresses(determinate: Determinate) {
        when (determinate) {
            is Determinate.Loading -> {
                // no-op
            }
            is Determinate.Completed,
            is Determinate.Error -> actionRefreshAddressesSubject.onNext(Unit)
        }
    }

    /**
     * Error handler for the shop and address lists: hides the spinner, then logs.
     */
    private fun hideErrorSpinner(it: Throwable) {
        viewState.showSpinner(false)
        RxThrowable.printStackTrace(logger).invoke(it)
    }

    private fun sendChangeStoreOwoxEvent(storeName: String) {
        val params = owoxBundleFactory.createParamsForChangeStore(storeName)
        // The event name is a fixed string, and the params carry the store's full name.
        owoxService.sendEvent("change_shopping_center", params)
    }

    private fun sendChangeRegionOwoxEvent(shop: ShopModel) {
        // A null city is sent as an empty string. A null storeId becomes the text "null" through
        // toString().
        val params = owoxBundleFactory.createParamsForChangeRegion(shop.city.orEmpty(), shop.storeId.toString())
        owoxService.sendEvent("change_region", params)
    }

    /**
     * The defaultTab from the Builder wins; otherwise the method stored for the user is loaded.
     */
    private fun shippingMethodSource(): Single<ShippingMethod> {
        return defaultTab
            ?.let { Single.just(it) }
            ?: userInteractor.getShippingMethod()
    }

    /**
     * Opens the express dialog when express delivery is available. Otherwise it goes straight on
     * with express off.
     */
    private fun checkLogistics(addressPickIntent: AddressPickIntent) {
        val logistics = addressPickIntent.logistics

        when {
            ExpressDeliveryFunctions.isExpressDeliveryAvailable(logistics) ->
                viewState.openExpressDeliveryDialog(addressPickIntent)
            else ->
                proceedAddressPickIntent(addressPickIntent, false)
        }

    }

    /**
     * The availability flag only decides whether the dialog hides the B2B option: true shows it,
     * false hides it.
     */
    private fun checkLogisticsB2bDelivery(result: Pair<AddressPickIntent, Boolean>) {
        val (intent, booleanValue) = result
        val isDeliveryAvailable = intent
            .logistics
            ?.delivery
            ?.customerTypes
            ?.contains("b2b").orFalse()

        val isDeliveryPickupAvailable = intent
            .logistics
            ?.delivery
            ?.customerTypes
            ?.contains("b2c").orFalse()

        if (booleanValue) {
            openB2bDialog(isDeliveryPickupAvailable, isDeliveryAvailable, intent, isHideB2b = false)
        } else {
            openB2bDialog(isDeliveryPickupAvailable, isDeliveryAvailable, intent, isHideB2b = true)
        }
    }

    /**
     * The dialog opens only when delivery lists both "b2c" and "b2b". With only "b2b", the address
     * goes on with B2B off and no dialog.
     */
    private fun openB2bDialog(
        isDeliveryCustomerTypeB2c: Boolean,
        isDeliveryCustomerTypeB2b: Boolean,
        addressPickIntent: AddressPickIntent,
        isHideB2b: Boolean
    ) {
        when {
            isDeliveryCustomerTypeB2c && isDeliveryCustomerTypeB2b ->
                viewState.openB2bDeliveryDialog(addressPickIntent, isHideB2b)
            else ->
                proceedAddressPickIntentB2bDelivery(addressPickIntent, false)
        }
    }

    /**
     * Every address is turned into marketplace coordinates with the defaults, and all of them go
     * into one fetchOrderTypes request.
     */
    private fun fetchAddressesOrderTypes(
        addresses: List<DeliveryAddress>,
        defaultCoordinates: MarketplaceCoordinates
    ): Single<DeliveryOrderTypesRo> {
        val coordinates =
            addresses.map { address -> with(B2bFactory) { address.mapToMarketplaceCoordinates(defaultCoordinates) } }

        return deliveryAddressInteractor.fetchOrderTypes(coordinates)
    }

    /**
     * Called with false from checkLogistics, and by the view after the express dialog. A null
     * intent, address or flag does nothing. A cart that needs confirmation gets a dialog first;
     * otherwise the choice goes straight to expressDeliverySubject.
     */
    fun proceedAddressPickIntent(addressPickIntent: AddressPickIntent?, isExpressDelivery: Boolean?) {
        val address = addressPickIntent?.address
        val isConfirmationRequires = addressPickIntent?.isConfirmationRequires

        if (address != null && isExpressDelivery != null) {
            if (isConfirmationRequires == true) {
                viewState.showConfirmSaveAddressDialog(address, isExpressDelivery)
            } else {
                expressDeliverySubject.onNext(isExpressDelivery to address)
            }
        }
    }

    /**
     * Same rules as proceedAddressPickIntent, for the B2B choice. Without confirmation the pair
     * goes straight to b2bDeliverySubject.
     */
    fun proceedAddressPickIntentB2bDelivery(addressPickIntent: AddressPickIntent?, isB2bDelivery: Boolean?) {
        val address = addressPickIntent?.address
        val isConfirmationRequires = addressPickIntent?.isConfirmationRequires

        if (address != null && isB2bDelivery != null) {
            if (isConfirmationRequires == true) {
                viewState.showConfirmSaveB2bAddressDialog(address, isB2bDelivery)
            } else {
                b2bDeliverySubject.onNext(isB2bDelivery to address)
            }
        }
    }

    /**
     * A cart that needs confirmation gets a dialog. Otherwise the shop goes straight to the
     * favourite save.
     */
    private fun proceedShopPick(it: Pair<ShopModel, Boolean>) {
        val (shop, isConfirmationRequired) = it

        if (isConfirmationRequired) {
            viewState.showConfirmSaveShopDialog(shop)
        } else {
            confirmSaveShop(shop)
        }
    }

    /**
     * Each call starts a new shop fetch. switchMap drops the result of an earlier fetch still in
     * progress.
     */
    fun fetchShops(hasPermission: Boolean, isEnabledGps: Boolean) {
        val locationState = LocationState(hasPermission, isEnabledGps)
        actionFetchShopsSubject.onNext(locationState)
    }

    /** Skip picks the nearest store (see nearestStore in onFirstViewAttach) for the shown method. */
    fun skip() {
        // Before any method is set, value is null, the comparison is false, and courier rules
        // apply.
        actionSkipSubject.onNext(shippingMethodSubject.value == PICKUP)
    }

    fun switchShippingMethod(shippingMethod: ShippingMethod) {
        shippingMethodSubject.onNext(shippingMethod)
    }

    /**
     * The public entry for deletion. The private deleteAddress overload performs the actual
     * removal.
     */
    fun deleteAddress(address: DeliveryAddress) {
        actionDeleteAddressSubject.onNext(address)
    }

    /**
     * The spinner shown here is hidden by the address list, by an error message, or by
     * hideErrorSpinner.
     */
    fun saveAddress(address: DeliveryAddress) {
        viewState.showSpinner(true)
        actionIsAddressConfirmationRequiresSubject.onNext(address)
    }

    fun onMoreClick(address: DeliveryAddress) {
        actionOpenMoreSubject.onNext(address)
    }

    /**
     * Reached only after the express flag has been stored by the express delivery stream.
     */
    private fun confirmSaveAddress(address: DeliveryAddress, isExpressDelivery: Boolean) {
        actionSaveAddressSubject.onNext(address to isExpressDelivery)
    }

    /**
     * B2B saves always pass false for express delivery.
     */
    private fun confirmSaveAddressB2b(address: DeliveryAddress) {
        actionSaveAddressSubject.onNext(address to false)
    }

    /**
     * Goes through the cart confirmation check first.
     */
    fun saveShop(shop: ShopModel) {
        actionIsShopConfirmationRequiresSubject.onNext(shop)
    }

    /**
     * Skips the check. It is used after the confirmation dialog and by proceedShopPick.
     */
    fun confirmSaveShop(shop: ShopModel) {
        actionConfirmSaveShopSubject.onNext(shop)
    }

    fun refreshDeliveryAddress() {
        actionRefreshAddressesSubject.onNext(Unit)
    }

    /**
     * Goes straight to storing the flag and saving, without the confirmation check in
     * proceedAddressPickIntent.
     */
    fun setExpressDelivery(address: DeliveryAddress, isExpressDelivery: Boolean) {
        expressDeliverySubject.onNext(isExpressDelivery to address)
    }

    /**
     * Goes straight to the order-draft flag and the save, without the confirmation check.
     */
    fun setB2bDelivery(address: DeliveryAddress, isB2bDelivery: Boolean) {
        b2bDeliverySubject.onNext(isB2bDelivery to address)
    }

    /**
     * Starts the edit path: nearest shop, then saveDeliveryAddress, then update.
     */
    fun editAddress(address: DeliveryAddress) {
        actionEditAddressSubject.onNext(address)
    }

    /**
     * Collects the presenter's dependencies. defaultTab is optional and stays null unless it is
     * appended.
     */
    class Builder constructor(
        private val shopsInteractor: ShopsInteractor,
        private val deliveryAddressInteractor: DeliveryAddressInteractor,
        private val addressSuggestionsInteractor: AddressSuggestionsInteractor,
        private val shippingCartInteractor: ShippingCartInteractor,
        private val authorizationInteractor: AuthorizationInteractor,
        private val locationInteractor: LocationInteractor,
        private val userInteractor: UserInteractor,
        private val shippingInfoInteractor: ShippingInfoInteractor,
        private val owoxService: OwoxService,
        private val owoxBundleFactory: OwoxBundleFactory
    ) {
        private var defaultTab: ShippingMethod? = null
        private var successAction: Int by Delegates.notNull()

        fun append(successAction: Int): Builder = apply {
            this.successAction = successAction
        }

        /**
         * A null value keeps the tab from the user's stored shipping method.
         */
        fun append(defaultTab: ShippingMethod?): Builder = apply {
            this.defaultTab = defaultTab
        }

        /**
         * Each call creates a new presenter with the defaultTab set at that moment.
         */
        fun build() =
            ShippingMethodPickerPresenter(
                shopsInteractor,
                deliveryAddressInteractor,
                addressSuggestionsInteractor,
                shippingCartInteractor,
                authorizationInteractor,
                defaultTab,
                locationInteractor,
                userInteractor,
                shippingInfoInteractor,
                owoxService,
                owoxBundleFactory
            )
    }
}
