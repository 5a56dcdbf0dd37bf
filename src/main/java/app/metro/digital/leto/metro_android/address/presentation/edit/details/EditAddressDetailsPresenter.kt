package app.metro.digital.leto.metro_android.address.presentation.edit.details

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.AddressDto
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.a
import io.reactivex.rxkotlin.b
import io.reactivex.subjects.PublishSubject

import unnamed.DataStoreRepository
import unnamed.DeliveryView
import unnamed.Markers
import unnamed.ShippingHolder
import unnamed.StateSubject
import unnamed.replayRefCount
import unnamed.retryOnError
import unnamed.startWithValue
import app.metro.digital.leto.metro_android.core.optional.toOptional

class EditAddressDetailsPresenter(
    val favoriteShopInteractor: ShopsInteractor,
    val deliveryAddressInteractor: DeliveryAddressInteractor,
    val addressRepository: ShippingHolder,
    val shopRepository: DataStoreRepository,
    observer: Markers.Marker2,
    address: AddressDto,
    store: ShopModel,
    logisticsStoreId: Int?,
    logisticsStore: LogisticsStore?
) : BaseMvpPresenter<DeliveryView>() {

    val shopSelector: Markers = Markers()
    val commentValidationSubject = PublishSubject.create<Unit>()
    val saveActionSubject = PublishSubject.create<Unit>()
    val expressDeliverySubject = PublishSubject.create<Boolean>()
    val addressPickSubject = PublishSubject.create<Unit>()
    val addressRelay = StateSubject.createDefault(address)
    val shopRelay = StateSubject.createDefault(store)
    val storeIdRelay = StateSubject.createDefault(logisticsStoreId.toOptional())
    val blockSubject = PublishSubject.create<String>()
    val doorPhoneSubject = PublishSubject.create<String>()
    val apartmentSubject = PublishSubject.create<String>()
    val floorSubject = PublishSubject.create<String>()
    val commentsSubject = PublishSubject.create<String>()
    val favoriteRelay = StateSubject<Boolean>()
    val expressStoreRelay = StateSubject.createDefault(logisticsStore.toOptional())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // One stream of validated save taps feeds both the express and the delivery save paths.
        val saveFlowable = commentValidationSubject.toFlowable(BackpressureStrategy.LATEST).replayRefCount()

        val storeIdFlowable = storeIdRelay.toFlowable(BackpressureStrategy.LATEST).replayRefCount()
        // True exactly when a logistics store id is present, so an empty id means ordinary
        // delivery and any id, e.g. 42, means express.
        val isExpressFlowable = storeIdFlowable
            .map { it.toNullable() != null }
            .replayRefCount()
        // These two split one flag, so each save path below only runs while its mode is active.
        val deliveryFlowable = isExpressFlowable.filter { !it }
        val expressFlowable = isExpressFlowable.filter { it }

        val addressFlowable = addressRelay.toFlowable(BackpressureStrategy.LATEST)
        val shopFlowable = shopRelay.toFlowable(BackpressureStrategy.LATEST).replayRefCount()

        val blockFlowable = blockSubject.toFlowable(BackpressureStrategy.LATEST).retryOnError()
        val doorPhoneFlowable = doorPhoneSubject.toFlowable(BackpressureStrategy.LATEST).retryOnError()
        val apartmentFlowable = apartmentSubject.toFlowable(BackpressureStrategy.LATEST).retryOnError()
        val floorFlowable = floorSubject.toFlowable(BackpressureStrategy.LATEST).retryOnError()
        val commentsFlowable = commentsSubject.toFlowable(BackpressureStrategy.LATEST).retryOnError()

        disposables.add(
            commentsFlowable
                .l()
                .startWithValue(null)
                .B { comment -> shopRepository.validateComment(comment) }
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe(viewState::updateCommentInputState, Throwable::printStackTrace)
        )

        // The initial address with every detail the user has entered so far
        val changedAddressFlowable = Flowable.combineLatest(
            addressFlowable,
            blockFlowable,
            doorPhoneFlowable,
            apartmentFlowable,
            floorFlowable,
            commentsFlowable,
            Function6 { address: AddressDto,
                        block: Optional<String>,
                        doorPhone: Optional<String>,
                        apartment: Optional<String>,
                        floor: Optional<String>,
                        comments: Optional<String> ->
                address.copy(
                    block = block.toNullable() ?: address.block,
                    doorPhone = doorPhone.toNullable() ?: address.doorPhone,
                    apartment = apartment.toNullable() ?: address.apartment,
                    floor = floor.toNullable() ?: address.floor,
                    comments = comments.toNullable() ?: address.comments
                )
            }
        ).replayRefCount()

        // combineLatest emits nothing until every detail field has emitted once, so the raw
        // address is merged in so an address is available before any edit.
        val addressChangesFlowable = Flowable.merge(addressFlowable, changedAddressFlowable).replayRefCount()

        // Shows the address as held by the relay, without the entered details.
        disposables.add(
            addressFlowable
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe(viewState::showAddress, RxThrowable.logError(errorLogger()))
        )

        val addressPickFlowable = addressPickSubject
            .toFlowable(BackpressureStrategy.DROP)
            .replayRefCount()

        val setFavoriteShopFlowable = expressFlowable
            .B { saveFlowable.withLatestFrom(shopFlowable, BiFunction { _: Unit, shop: ShopModel -> shop }) }
            .B(::setFavoriteShop)

        // The save goes through only when the current shop has a non-null name; otherwise the tap
        // is dropped and nothing is saved.
        val saveAddressFlowable = Flowable.g(
            saveFlowable,
            shopFlowable,
            addressChangesFlowable,
            Function3 { _: Unit, shop: ShopModel, address: AddressDto ->
                address to shop.name.toOptional()
            }
        )
            .observeOn(schedulerProvider().io())
            .filter { (_, shopName) -> shopName.toNullable() != null }
            .map { (address, _) -> address }
            .flatMap { address -> deliveryAddressInteractor.saveDeliveryAddress(address) }

        // Only the save result is kept; the favorite shop result is discarded.
        val saveResultFlowable = saveAddressFlowable
            .a(setFavoriteShopFlowable)
            .map { (saveResult, _) -> saveResult }

        // In express mode a successful save closes the screen.
        disposables.add(
            expressFlowable
                .B { saveResultFlowable }
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe({ viewState.closeScreen() }, RxThrowable.logError(errorLogger()))
        )

        // In delivery mode nothing is saved here; the latest edited address is passed to the view
        // with the current store id, which is null when no id is set.
        disposables.add(
            deliveryFlowable
                .B { saveFlowable }
                .b(changedAddressFlowable, storeIdFlowable)
                .map { (_, _, storeId) -> storeId }
                .B { storeId ->
                    addressChangesFlowable
                        .take(1)
                        .map { it.toDeliveryAddress(storeId.toNullable()) }
                }
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe(viewState::onAddressPicked, RxThrowable.logError(errorLogger()))
        )

        // Reads the current mode once per pick to decide whether the user must confirm.
        disposables.add(
            addressPickFlowable
                .B { isExpressFlowable.take(1) }
                .switchMapSingle(::selectConfirmationAction)
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe(::proceedAddressPick, RxThrowable.logError(errorLogger()))
        )

        val expressStoreFlowable = expressStoreRelay.toFlowable(BackpressureStrategy.LATEST)

        // Each save tap is paired with the latest express store to choose between showing that
        // store and validating the comment.
        disposables.add(
            saveActionSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .D(expressStoreFlowable, BiFunction { _: Unit, expressStore: Optional<LogisticsStore> -> expressStore })
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe(::selectSaveAction, RxThrowable.logError(errorLogger()))
        )

        // Each express toggle is paired with the latest express store and shop.
        disposables.add(
            expressDeliverySubject
                .toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(
                    expressStoreFlowable,
                    shopFlowable,
                    Function3<Boolean, Optional<LogisticsStore>, ShopModel, Triple<Boolean, Optional<LogisticsStore>, ShopModel>>(::Triple)
                )
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe(::proceedExpressDeliveryPick, RxThrowable.logError(errorLogger()))
        )

        // Each value is the express choice pushed by proceedExpressDeliveryPick and is sent to the
        // interactor.
        disposables.add(
            favoriteRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { isExpress -> deliveryAddressInteractor.setExpressDelivery(isExpress) }
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe({ viewState.updateExpressDelivery(it) }, RxThrowable.logError(errorLogger()))
        )
    }

    private fun setFavoriteShop(shop: ShopModel) = favoriteShopInteractor.setFavoriteShop(shop)

    // Express delivery needs no confirmation; otherwise it depends on the saved shipping
    private fun selectConfirmationAction(isExpress: Boolean): Single<Boolean> {
        // Express mode never asks for confirmation.
        if (isExpress) {
            return Single.just(false)
        }
        // Confirmation is required only when the shipping is non-empty after being read and saved
        // again.
        return addressRepository.shippingRepository.getShipping()
            .flatMap { shipping -> addressRepository.saveShipping(shipping) }
            .map { savedShipping -> savedShipping.isNotEmpty() }
    }

    private fun proceedAddressPick(needsConfirmation: Boolean) {
        if (needsConfirmation) {
            viewState.showConfirmationDialog()
        } else {
            addressPickSubject.onNext(Unit)
        }
    }

    private fun selectSaveAction(expressStore: Optional<LogisticsStore>) {
        val expressDelivery = expressStore.toNullable()?.expressDelivery
        // The store is shown only when both the interval and the store id are set; anything else
        // goes straight to comment validation.
        if (expressDelivery?.interval != null && expressDelivery.storeId != null) {
            // Non-null here because expressDelivery was read from this value.
            viewState.showLogisticsStore(expressStore.toNullable()!!)
        } else {
            commentValidationSubject.onNext(Unit)
        }
    }

    private fun proceedExpressDeliveryPick(selection: Triple<Boolean, Optional<LogisticsStore>, ShopModel>) {
        val (expressDeliveryIntent, expressStore, shopModel) = selection
        // With no express store this is null, so the copied shop gets a null id.
        val storeId = expressStore.toNullable()?.expressDelivery?.storeId?.toInt()
        val updatedShop = shopModel.copy(id = storeId)
        // The shop is replaced only when express is chosen; turning express off keeps the current
        // shop but still emits the choice.
        if (expressDeliveryIntent) {
            shopRelay.onNext(updatedShop)
        }
        favoriteRelay.onNext(expressDeliveryIntent)
    }

    // Holds the dependencies and arguments needed to create the presenter
    class Factory(
        val favoriteShopInteractor: ShopsInteractor,
        val deliveryAddressInteractor: DeliveryAddressInteractor,
        val addressRepository: ShippingHolder,
        val shopRepository: DataStoreRepository,
        val observer: Markers.Marker2
    ) {
        /**
         * Unset until assigned, while the presenter needs a non-null address and store.
         */
        var address: AddressDto? = null
        var store: ShopModel? = null
        var logisticsStoreId: Int? = null
        var logisticsStore: LogisticsStore? = null
    }
}
