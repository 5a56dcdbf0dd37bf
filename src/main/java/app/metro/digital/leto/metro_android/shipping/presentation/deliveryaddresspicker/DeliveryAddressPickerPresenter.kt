/*
 * Runs a delivery-address picker screen by feeding user actions into private subjects and wiring
 * them once, in onFirstViewAttach, into reactive chains whose results reach viewState on the main
 * thread. Saved addresses are loaded on each refresh trigger and enriched with b2b support derived
 * from order types. Each address is marked selected either by matching the user's current delivery
 * address or by the latest tap. A save tap resolves the selected or edited address to location
 * details, finds the nearest shop, sets it as favourite and saves the address. It then routes
 * through express or b2b dialogs, whose answers re-enter the subjects through the public methods.
 * Deleting, editing and re-saving all end by pushing into the refresh subject, which restarts the
 * address loads.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.AddressPickIntentFactory
import app.metro.digital.leto.metro_android.address.ExpressDeliveryFunctions
import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsFunctions
import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsInteractor
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.b2b.presentation.B2bFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.DeliveryOrderTypesRo
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.combine2
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.B2bFunctions
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.mapper.getDetailsAddressComment
import app.metro.digital.leto.metro_android.user.data.mapper.getFullOrShortAddress
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Public methods only push into subjects. Items sent through the PublishSubject ones before
 * onFirstViewAttach has subscribed reach no observer and are dropped.
 */
class DeliveryAddressPickerPresenter(
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
    private val shopsInteractor: ShopsInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val addressSuggestionsInteractor: AddressSuggestionsInteractor,
    private val shippingCartInteractor: ShippingCartInteractor,
    private val locationInteractor: LocationInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor
) : BaseMvpPresenter<DeliveryAddressPickerView>() {

    /**
     * The Selectable carries both the tapped address and whether the tap selected it, so
     * updateSelection can also clear every selection.
     */
    private val actionAddressSelectedSubject = PublishSubject.create<Selectable<DeliveryAddress>>()
    /**
     * Each LocationState restarts the nearby-shops query through switchMap in
     * nearShopsWithDistanceFlowable.
     */
    private val actionFetchShopsSubject = PublishSubject.create<LocationState>()
    /**
     * Fed by confirmSaveAddress and confirmSaveB2bAddress. The Boolean itself is never read
     * downstream; each emission only re-reads the current selection.
     */
    private val actionSaveAddressSubject = PublishSubject.create<Boolean>()
    private val actionEditAddressSubject = PublishSubject.create<DeliveryAddress>()
    private val actionDeleteAddressSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Carries the fallback address chosen by checkDeleteAddress after the current address was
     * deleted; the chain at the end of onFirstViewAttach re-saves it with its nearest shop.
     */
    private val updateDeleteSavedAddressSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Any emission restarts both the current-address read and the saved-address fetch; edit,
     * delete and re-save chains end here.
     */
    private val actionRefreshAddressesSubject = PublishSubject.create<Unit>()
    private val actionOpenMoreSubject = PublishSubject.create<DeliveryAddress>()
    /**
     * Fed by saveAddress(); it starts the address-pick-intent flow that decides which dialog to
     * show, not the actual save.
     */
    private val actionStartSaveAddressSubject = PublishSubject.create<Unit>()
    /**
     * Holds (isExpressDelivery, storeId). Being a BehaviorSubject, it replays the last pair to a
     * late subscriber.
     */
    private val expressDeliverySubject = BehaviorSubject.create<Pair<Boolean, Long>>()
    /**
     * Holds (isB2bDelivery, storeId) and is handled like expressDeliverySubject, but it also
     * triggers an order-draft update.
     */
    private val b2bDeliverySubject = BehaviorSubject.create<Pair<Boolean, Long>>()
    /**
     * Store id of the shop just set as favourite; forwarded to
     * shopsInteractor.sendGalvenorEditProfileEvent.
     */
    private val eventGalveNorChangeShopSubject = BehaviorSubject.create<Int>()
    /**
     * Latest b2b flag for the order draft; it is sent only while the user's b2b availability is
     * true.
     */
    private val actionUpdateOrderDraftSubject = BehaviorSubject.create<Boolean>()

    /**
     * All chains are built here once. Most subscriptions use autoDisposable; the store-id event
     * chain is added to globalCompositeDisposable instead.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // startWith(Unit) makes the first load happen right on attach without a refresh() call;
        // LATEST keeps only the newest pending refresh.
        val updateSavedAddressTrigger = actionRefreshAddressesSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)

        // Address() is given to unwrapOptional as the value to use when getDeliveryAddress yields
        // no address.
        val currentDeliveryAddressFlowable = updateSavedAddressTrigger
            .flatMapSingle { userInteractor.getDeliveryAddress() }
            .unwrapOptional(Address())

        // switchMap abandons an in-flight fetch when a newer refresh arrives, so an older list
        // cannot overwrite a newer one.
        val savedAddressesFlowable = updateSavedAddressTrigger
            .observeOn(schedulers.computation)
            .switchMap { deliveryAddressInteractor.fetchAddresses() }
            .toBehaviorFlowable()

        // Order types are requested for the whole address list whenever the list or the default
        // coordinates change; switchMapSingle drops the result for a superseded list.
        val addressesOrdertypesFlowable = savedAddressesFlowable
            .combineLatest(locationInteractor.fetchDefaultCoordinates())
            .switchMapSingle { (addresses, defaultCoordinates) ->
                fetchAddressesOrderTypes(addresses, defaultCoordinates)
            }

        val deliveryB2bSupportsFlowable = addressesOrdertypesFlowable
            .map { B2bFactory.mapToB2bSupport(it) }
            .toBehaviorFlowable()

        val isB2bAvailable = userInteractor.isB2bAvailable()

        // Per combineLatest, nothing is emitted until saved addresses, b2b support and
        // isB2bAvailable have each produced a value; afterwards any of them re-emits the combined
        // list.
        val deliveryAddressesWithB2bFlowable = Flowables.combineLatest(
            savedAddressesFlowable,
            deliveryB2bSupportsFlowable,
            isB2bAvailable,
            B2bFactory::combineDeliveryAddressAndB2bSupport
        ).toBehaviorFlowable()

        // This is the selection derived from the stored current address. It is recomputed whenever
        // the list or the current address changes, so a refresh re-marks the stored address.
        val deliveryAddressWithSelectionFlowable = deliveryAddressesWithB2bFlowable
            .combineLatest(currentDeliveryAddressFlowable)
            .map { (addresses, address) ->
                addresses.map { Selectable(it, it.matches(address)) }
            }

        val actionDeliveryAddressSelectedFlowable = actionAddressSelectedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)

        // Applies the latest tap to the latest list. After the first tap, every new list is
        // re-combined with that same tap, so a tapped id stays selected across refreshes while it
        // exists.
        val addressSelectionFlowable = Flowables.combineLatest(
            deliveryAddressesWithB2bFlowable,
            actionDeliveryAddressSelectedFlowable
        ) { addresses, selectedItem ->
            updateSelection(addresses, selectedItem)
        }.toBehaviorFlowable()

        // Both sources can emit after a list change; the list shown is whichever arrived last.
        // Before any tap, only the match-based source emits.
        val deliveryAddressSelectionFlowable = Flowable.merge(
            deliveryAddressWithSelectionFlowable,
            addressSelectionFlowable
        ).toBehaviorFlowable()

        // distinctUntilChanged avoids redrawing an identical list. The second argument of
        // showSavedAddresses is true when at least one item is selected.
        deliveryAddressSelectionFlowable
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showSavedAddresses(it, it.any(Selectable<DeliveryAddress>::isSelected)) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Selected delivery address
        val optionalSelectedDeliveryAddressFlowable = deliveryAddressSelectionFlowable
            .map { addresses ->
                addresses.firstOrNull(Selectable<DeliveryAddress>::isSelected)
                    ?.data
                    .toOptional()
            }
            .toBehaviorFlowable()

        // Drops the empty case, so downstream combiners wait until some address is actually
        // selected.
        val selectedDeliveryAddressFlowable = optionalSelectedDeliveryAddressFlowable
            .unwrapOptional()

        // Found nearest shops
        val actionFetchNearShopsFlowable = actionFetchShopsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)

        // Shop matching at shopWithDistanceFlowable waits on this, so fetchShops must have been
        // called at least once before a save can complete.
        val nearShopsWithDistanceFlowable = actionFetchNearShopsFlowable
            .switchMap { shopsInteractor.fetchShopsWithDistance(it) }
            .toBehaviorFlowable()

        // User model
        val userFlowable = userRepository.userModel
            .toFlowable()
            .toBehaviorFlowable()

        // One emission per saveAddress() call; it is the trigger for both geocoding the selection
        // and building the pick intent.
        val actionSaveAddressFlowable = actionStartSaveAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()

        // Save delivery address
        val optionalSavedDeliveryAddressFlowable = actionSaveAddressFlowable
            .switchMap { optionalSelectedDeliveryAddressFlowable }
            .unwrapOptional()
            .toBehaviorFlowable()

        // After a confirmation, switchMap re-reads the selection; because the inner flow keeps
        // running, later selection changes also flow into the save path until the next
        // confirmation replaces it.
        val saveOptionalDeliveryAddressFlowable = actionSaveAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { optionalSelectedDeliveryAddressFlowable }
            .unwrapOptional()
            .toBehaviorFlowable()

        // Edit taps feed both the save path and the update chain below.
        val actionEditAddressFlowable = actionEditAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()

        // Addresses that the save step receives: the confirmed selection or the edited address.
        val editDeliveryAddressOrSelectedDeliveryAddressFlowable = Flowable.merge(
            saveOptionalDeliveryAddressFlowable,
            actionEditAddressFlowable
        )

        // Addresses to geocode: the selection after a save tap, or an edited address.
        // distinctUntilChanged skips repeating the lookup for the same address twice in a row, and
        // asResource keeps lookup errors as values that unwrapResourceError reads below.
        val selectedDeliveryAddressOrEditDeliveryAddressFlowable = Flowable.merge(
            optionalSavedDeliveryAddressFlowable,
            actionEditAddressFlowable
        )
            .distinctUntilChanged()
            .observeOn(schedulers.computation)
            .flatMap { addressSuggestionsInteractor.getLocationDetail(it.getFullOrShortAddress()).toFlowable().asResource() }
            .toBehaviorFlowable()

        // Only successful lookups pass. The second element of pickedLocationDetails is unwrapped,
        // and each new value replaces the previous nearest-shop request via switchMap.
        val optionalNearestFlowable = selectedDeliveryAddressOrEditDeliveryAddressFlowable
            .unwrapResource()
            .map(AddressSuggestionsFunctions::pickedLocationDetails)
            .toBehaviorFlowable()
            .observeOn(schedulers.computation)
            .map { it.second }
            .unwrapOptional()
            .switchMap { shopsInteractor.fetchNearestShop(it).asResource() }
            .toBehaviorFlowable()

        // Errors from geocoding and from the nearest-shop request both become messages; the result
        // is unwrapped at the subscription below, so only present messages are shown.
        val nearestShopFlowable = Flowable
            .merge(selectedDeliveryAddressOrEditDeliveryAddressFlowable.unwrapResourceError(), optionalNearestFlowable.unwrapResourceError())
            .map { ErrorFactory.createErrorMessage(it) }

        val optionalShopFlowable = optionalNearestFlowable
            .unwrapResource()

        // findNearestShops relates the looked-up shop to the nearby-shops list; nothing is emitted
        // until both have a value.
        val shopWithDistanceFlowable = Flowables.combineLatest(
            optionalShopFlowable,
            nearShopsWithDistanceFlowable,
            AddressSuggestionsFunctions::findNearestShops
        ).toBehaviorFlowable()

        // Emits once shop, user and address-to-save have all emitted, and again when any of them
        // changes.
        val deliveryAddressAndShopFlowable = Flowables.combineLatest(
            shopWithDistanceFlowable,
            userFlowable,
            editDeliveryAddressOrSelectedDeliveryAddressFlowable
        ).observeOn(schedulers.computation)

        // The filter lets only Some shop values through, so toNullable() is non-null at the next
        // map; each surviving pair is added and saved.
        val saveAddressFlowable = deliveryAddressAndShopFlowable
            .map(AddressSuggestionsFunctions::selectFromDeliveryAddressAndShop)
            .filter { it.second is Some<*> }
            .map { it.first to it.second.toNullable()!! }
            .flatMap { (address, shopModel) ->
                deliveryAddressInteractor.addAndSaveAddress(address, shopModel)
            }

        // Only present shops become favourites; setFavoriteShop also emits the store id for the
        // event chain.
        val favoriteShopModelFlowable = shopWithDistanceFlowable
            .unwrapOptional()
            .map(ShopWithDistance::shop)

        val setFavoriteFlowable = favoriteShopModelFlowable
            .switchMap(::setFavoriteShop)

        // flatMapCompletable sends one event per store id and keeps the chain alive without
        // emitting items, hence the empty success handler.
        eventGalveNorChangeShopSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable { shopsInteractor.sendGalvenorEditProfileEvent(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        nearestShopFlowable
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showMessage(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // onShopSelectionConfirmed fires only once both setting the favourite and saving the
        // address have emitted, then again on each later emission from either, combined by
        // combine2().
        Flowables.combineLatest(
            setFavoriteFlowable,
            saveAddressFlowable,
            combine2()
        )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onShopSelectionConfirmed(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // The same address edited twice in a row is updated only once because of
        // distinctUntilChanged. Only a Completed result refreshes the list; other states are
        // ignored.
        actionEditAddressFlowable
            .observeOn(schedulers.computation)
            .distinctUntilChanged()
            .flatMap { deliveryAddressInteractor.update(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    if (it is Determinate.Completed) {
                        actionRefreshAddressesSubject.onNext(Unit)
                    }
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        val actionOpenMoreFlowable = actionOpenMoreSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // Each more-tap is paired with a freshly built action list from
        // DeliveryAddressPickerFactory.
        val moreActionsFlowable = actionOpenMoreFlowable
            .map { it to DeliveryAddressPickerFactory.createAdditionalActions() }

        moreActionsFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (address, actions) -> viewState.openMore(address, actions) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        val shopModelFlowable = shopWithDistanceFlowable
            .unwrapOptional()

        val confirmationShopModelFlowable = shopModelFlowable
            .map(ShopWithDistance::shop)

        // switchMap keeps only the confirmation check for the latest shop.
        val isConfirmationRequiredToSave = confirmationShopModelFlowable
            .switchMap { shippingCartInteractor.isConfirmationRequired(it) }

        // NOT_DETERMINED availability triggers an explicit check; other values fall back to
        // isB2bAvailable. startWith(false) gives the combiner below a value before that resolves.
        val userB2bAvailabilityStatusFlowable = userInteractor.getB2bAvailability()
            .flatMap { changeIsB2bAvailable(it, isB2bAvailable) }
            .startWith(false)
            .toBehaviorFlowable()

        // B2bFunctions.updateB2bAvailable merges the general flag with the per-user status into
        // the Boolean used for b2b dialog choice and order-draft updates.
        val userB2bAvailabilityFlowable = Flowables.combineLatest(
            isB2bAvailable,
            userB2bAvailabilityStatusFlowable,
            B2bFunctions::updateB2bAvailable
        )

        // Builds the pick intent only after a save tap, a selected address, a matched shop and a
        // confirmation flag all exist; a later change in any of them rebuilds it.
        val addressPickIntentFlowable = Flowables.combineLatest(
            actionSaveAddressFlowable,
            selectedDeliveryAddressFlowable,
            shopWithDistanceFlowable,
            isConfirmationRequiredToSave,
            AddressPickIntentFactory::create
        )

        // The branch depends on whether the delivery logistics list "b2b" among customer types. A
        // missing logistics, delivery or customerTypes counts as false via orFalse().
        addressPickIntentFlowable
            .combineLatest(userB2bAvailabilityFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (addressPickIntent, isB2bDeliveryAvailable) ->
                    val isB2bDeliveryAvailableForUser =
                        addressPickIntent.logistics?.delivery?.customerTypes?.contains("b2b").orFalse()

                    if (isB2bDeliveryAvailableForUser) {
                        checkLogisticsB2bDelivery(addressPickIntent to isB2bDeliveryAvailable)
                    } else {
                        checkLogistics(addressPickIntent)
                    }
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Steps run in order: store the family shop id, then the express flag, then
        // confirmSaveAddress, which emits into actionSaveAddressSubject and starts the save path.
        expressDeliverySubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { userInteractor.setFamilyShopId(it.second.orZero()).andThen(Flowable.just(it)) }
            .flatMap { shippingInfoInteractor.setExpressDelivery(it.first).andThen(Flowable.just(it)) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (isExpressDelivery) -> confirmSaveAddress(isExpressDelivery) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Same order as the express chain, but before confirming, the b2b flag is pushed to
        // actionUpdateOrderDraftSubject for the order-draft update.
        b2bDeliverySubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { userInteractor.setFamilyShopId(it.second.orZero()).andThen(Flowable.just(it)) }
            .doOnNext { actionUpdateOrderDraftSubject.onNext(it.first) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (isB2bDelivery) -> confirmSaveB2bAddress(isB2bDelivery) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // The filter sends a draft update only while user b2b availability is true. Because of
        // combineLatest, a later change of availability to true re-sends the last flag.
        actionUpdateOrderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(userB2bAvailabilityFlowable)
            .filter { it.second }
            .flatMapSingle { userInteractor.updateOrderDraft(CreateOrderDraftRequest(b2b = it.first)) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {},
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Re-reads the current delivery address as an Optional on each refresh, kept for deciding
        // what to do after a delete.
        val addresses = updateSavedAddressTrigger
            .flatMapSingle { userInteractor.getDeliveryAddress() }

        val actionDeleteAddressFlowable = actionDeleteAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)

        // withLatestFrom drops delete taps that arrive before both the selection list and the
        // current address have emitted. The current address is re-read on every address refresh.
        actionDeleteAddressFlowable
            .withLatestFrom(
                deliveryAddressSelectionFlowable,
                addresses
            )
            .flatMap { deleteAddress(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { checkDeleteAddress(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Fallback addresses from checkDeleteAddress; also joined back in through withLatestFrom
        // below to recover the address being saved.
        val updateDeleteSavedAddressFlowable = updateDeleteSavedAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()

        // Geocodes the fallback address, finds its nearest shop and matches it against the nearby
        // list. withLatestFrom drops the result if fetchShops never ran. It then saves the address
        // with that shop and refreshes on any final result.
        updateDeleteSavedAddressFlowable
            .observeOn(schedulers.computation)
            .flatMap {
                addressSuggestionsInteractor.getLocationDetail(it.getFullOrShortAddress()).toFlowable().asResource()
            }
            .unwrapResource()
            .map(AddressSuggestionsFunctions::pickedLocationDetails)
            .map { it.second }
            .unwrapOptional()
            .switchMap { shopsInteractor.fetchNearestShop(it) }
            .withLatestFrom(nearShopsWithDistanceFlowable)
            .map { (shop, nearShops) ->
                AddressSuggestionsFunctions.findNearestShops(shop, nearShops)
            }
            .withLatestFrom(
                userFlowable,
                updateDeleteSavedAddressFlowable
            )
            .map(AddressSuggestionsFunctions::selectFromDeliveryAddressAndShop)
            .filter { it.second is Some<*> }
            .map { it.first to it.second.toNullable()!! }
            .flatMap { (savedAddress, shop) ->
                deliveryAddressInteractor.saveDeliveryAddress(savedAddress, shop)
            }
            .subscribe(
                ::refreshAddresses,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Returns the Boolean stream to use for per-user b2b status; only NOT_DETERMINED causes a new
     * availability check.
     */
    private fun changeIsB2bAvailable(
        b2BAvailability: B2bAvailability,
        isB2bAvailable: Flowable<Boolean>
    ): Flowable<Boolean> {
        return when (b2BAvailability) {
            B2bAvailability.NOT_DETERMINED -> userInteractor.checkingB2bAvailability()
            else -> isB2bAvailable
        }
    }

    /**
     * Sends the store id to the GalveNor event stream before the favourite shop is set.
     */
    private fun setFavoriteShop(shopModel: ShopModel): Flowable<Determinate> {
        // A null storeId is sent as 0. The event is emitted when switchMap calls this function,
        // before the returned Flowable is subscribed.
        eventGalveNorChangeShopSubject.onNext(shopModel.storeId.orZero())

        return shopsInteractor
            .setFavoriteShop(shopModel, ShippingMethod.BY_COURIER)
    }

    /**
     * Deletes by id and maps each result back to the input triple, so checkDeleteAddress still
     * sees the list and current address taken at tap time.
     */
    private fun deleteAddress(triple: Triple<DeliveryAddress, List<Selectable<DeliveryAddress>>, Optional<Address>>): Flowable<Triple<DeliveryAddress, List<Selectable<DeliveryAddress>>, Optional<Address>>> {
        val (deleteAddress, _, _) = triple

        return deliveryAddressInteractor.delete(deleteAddress.id)
            .map { triple }
    }

    /**
     * When the user has no current delivery address, nothing needs re-selecting and the list is
     * just refreshed.
     */
    private fun checkDeleteAddress(rxTriple: Triple<DeliveryAddress, List<Selectable<DeliveryAddress>>, Optional<Address>>) {
        val (deleteAddress, savedAddreses, selectedAddress) = rxTriple
        when (selectedAddress) {
            is Some<Address> -> checkDeleteAddress(
                deleteAddress,
                savedAddreses,
                selectedAddress.value
            )
            else -> actionRefreshAddressesSubject.onNext(Unit)
        }
    }

    /**
     * Addresses are compared by getDetailsAddressComment, not by id. Example: the list [A, B] was
     * captured before deletion; deleting A while A is current picks B, the first non-matching
     * entry, which is re-saved via updateDeleteSavedAddressSubject. With only [A], the fallback is
     * null and just a refresh follows.
     */
    private fun checkDeleteAddress(deleteAddress: DeliveryAddress, savedAddreses: List<Selectable<DeliveryAddress>>, selectedAddress: Address) {
        val isDeleteSelectedAddress =
            deleteAddress.getDetailsAddressComment() == selectedAddress.getDetailsAddressComment()
        val selectedAddressAfterDeleteSaved =
            savedAddreses.firstOrNull { deleteAddress.getDetailsAddressComment() != it.data.getDetailsAddressComment() }
        if (isDeleteSelectedAddress && selectedAddressAfterDeleteSaved != null) {
            updateDeleteSavedAddressSubject.onNext(selectedAddressAfterDeleteSaved.data)
        } else {
            actionRefreshAddressesSubject.onNext(Unit)
        }
    }

    /**
     * Loading is ignored. Both Completed and Error refresh, so the list reloads after a re-save
     * whether or not it succeeded.
     */
    private fun refreshAddresses(determinate: Determinate) {
        when (determinate) {
            is Determinate.Loading -> Unit
            is Determinate.Completed, is Determinate.Error -> actionRefreshAddressesSubject.onNext(Unit)
        }
    }

    /**
     * Example: addresses with ids 1 and 2 and a tap Selectable(id 2, true) give [false, true]. The
     * same tap with isSelected false gives [false, false].
     */
    private fun updateSelection(
        addresses: List<DeliveryAddress>,
        selectedItem: Selectable<DeliveryAddress>
    ): List<Selectable<DeliveryAddress>> = addresses.map { result ->
        Selectable(
            data = result,
            isSelected = result.id == selectedItem.data.id && selectedItem.isSelected
        )
    }

    fun onAddressSelected(address: Selectable<DeliveryAddress>) {
        actionAddressSelectedSubject.onNext(address)
    }

    /**
     * Must be called before saving can finish, because shop matching and the post-delete re-save
     * wait on the nearby-shops list this starts.
     */
    fun fetchShops(hasPermission: Boolean, isEnabledGps: Boolean) {
        val locationState = LocationState(hasPermission, isEnabledGps)
        actionFetchShopsSubject.onNext(locationState)
    }

    fun saveAddress() {
        actionStartSaveAddressSubject.onNext(Unit)
    }

    fun deleteAddress(address: DeliveryAddress) {
        actionDeleteAddressSubject.onNext(address)
    }

    fun editAddress(address: DeliveryAddress) {
        actionEditAddressSubject.onNext(address)
    }

    fun refresh() {
        actionRefreshAddressesSubject.onNext(Unit)
    }

    fun onMoreClick(address: DeliveryAddress) {
        actionOpenMoreSubject.onNext(address)
    }

    /**
     * Example: with express true, expressStoreId 10 and storeId 20, id 10 is used. If
     * expressStoreId is null, 20 is used; if isExpressDelivery is null, nothing happens. Only an
     * explicit true confirmation flag shows the dialog; false or null goes straight to the express
     * chain.
     */
    fun proceedAddressPickIntent(addressPickIntent: AddressPickIntent?, isExpressDelivery: Boolean?) {
        val expressStoreId = addressPickIntent?.logistics?.expressDelivery?.storeId
        val storeId = addressPickIntent?.logistics?.delivery?.storeId
        val confirmation = addressPickIntent?.isConfirmationRequires
        val orderTypeStoreId: Long? = if (isExpressDelivery == true && expressStoreId != null) expressStoreId else storeId

        if (orderTypeStoreId != null && isExpressDelivery != null) {
            when (confirmation) {
                true -> viewState.showConfirmSaveAddressDialog(orderTypeStoreId, isExpressDelivery)
                else -> expressDeliverySubject.onNext(isExpressDelivery to orderTypeStoreId)
            }
        }
    }

    /**
     * Unlike the express variant, this always uses the regular delivery storeId; a null id or flag
     * does nothing.
     */
    fun proceedAddressPickIntentB2bDelivery(addressPickIntent: AddressPickIntent?, isB2bDelivery: Boolean?) {
        val storeId = addressPickIntent?.logistics?.delivery?.storeId
        val confirmation = addressPickIntent?.isConfirmationRequires

        if (storeId != null && isB2bDelivery != null) {
            when (confirmation) {
                true -> viewState.showConfirmSaveB2bAddressDialog(storeId, isB2bDelivery)
                else -> b2bDeliverySubject.onNext(isB2bDelivery to storeId)
            }
        }
    }

    /**
     * Enters the same express chain as the path without confirmation, with the values passed in.
     */
    fun setExpressDelivery(shopId: Long, isExpressDelivery: Boolean) {
        expressDeliverySubject.onNext(isExpressDelivery to shopId)
    }

    /**
     * Enters the same b2b chain as the path without confirmation, so the order draft is updated
     * here too.
     */
    fun setB2bDelivery(shopId: Long, isB2bDelivery: Boolean) {
        b2bDeliverySubject.onNext(isB2bDelivery to shopId)
    }

    /**
     * The express dialog is shown only when ExpressDeliveryFunctions reports express available;
     * otherwise standard delivery proceeds with isExpressDelivery false.
     */
    private fun checkLogistics(addressPickIntent: AddressPickIntent) {
        if (ExpressDeliveryFunctions.isExpressDeliveryAvailable(addressPickIntent.logistics)) {
            viewState.openExpressDeliveryDialog(addressPickIntent)
        } else {
            proceedAddressPickIntent(addressPickIntent, false)
        }
    }

    /**
     * The Pair's second value is the combined user b2b availability. When it is false, the dialog
     * is opened with isNeedHide true.
     */
    private fun checkLogisticsB2bDelivery(addressPickIntentWithB2bAvailable: Pair<AddressPickIntent, Boolean>) {
        val (addressPickIntent, isB2bDeliveryAvailableForUser) = addressPickIntentWithB2bAvailable
        val isB2bDeliveryAvailable =
            addressPickIntent.logistics?.delivery?.customerTypes?.contains("b2b").orFalse()
        val isB2cDeliveryAvailable =
            addressPickIntent.logistics?.delivery?.customerTypes?.contains("b2c").orFalse()

        if (isB2bDeliveryAvailableForUser) {
            openB2bDialog(isB2cDeliveryAvailable, isB2bDeliveryAvailable, addressPickIntent, false)
        } else {
            openB2bDialog(isB2cDeliveryAvailable, isB2bDeliveryAvailable, addressPickIntent, true)
        }
    }

    /**
     * The choice dialog appears only when delivery lists both "b2c" and "b2b". Otherwise the flow
     * proceeds as non-b2b delivery with false.
     */
    private fun openB2bDialog(
        isB2cDeliveryAvailable: Boolean,
        isB2bDeliveryAvailable: Boolean,
        addressPickIntent: AddressPickIntent,
        isNeedHide: Boolean
    ) {
        if (isB2cDeliveryAvailable && isB2bDeliveryAvailable) {
            viewState.openB2bDeliveryDialog(addressPickIntent, isNeedHide)
        } else {
            proceedAddressPickIntentB2bDelivery(addressPickIntent, false)
        }
    }

    /**
     * Each address is turned into marketplace coordinates, with defaultCoordinates given to the
     * mapper, and all are sent in one order-types request.
     */
    private fun fetchAddressesOrderTypes(
        addresses: List<DeliveryAddress>,
        defaultCoordinates: MarketplaceCoordinates
    ): Single<DeliveryOrderTypesRo> {
        val coordinates = addresses.map { with(B2bFactory) { it.mapToMarketplaceCoordinates(defaultCoordinates) } }
        return deliveryAddressInteractor.fetchOrderTypes(coordinates)
    }

    /**
     * Both confirm methods feed the same subject, so the save path does not distinguish express
     * from b2b.
     */
    private fun confirmSaveAddress(isExpressDelivery: Boolean) {
        actionSaveAddressSubject.onNext(isExpressDelivery)
    }

    private fun confirmSaveB2bAddress(isB2bDelivery: Boolean) {
        actionSaveAddressSubject.onNext(isB2bDelivery)
    }
}
