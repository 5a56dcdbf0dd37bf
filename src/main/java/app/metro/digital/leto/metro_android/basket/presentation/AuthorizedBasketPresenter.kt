/*
 * Drives the signed-in basket screen as a graph of RxJava streams that onFirstViewAttach builds
 * once. The public callbacks only push values into subjects. The streams turn those values into
 * basket and order-draft requests, and almost every request result is merged, debounced, validated
 * and name-translated into createResource, the resource stream of the current order draft. The
 * private handle* methods combine that stream with shipping info, legal entity, interval and
 * recommendation streams and push ready models to viewState. Error streams become message ids for
 * viewState.showMessage, and analytics events are sent alongside.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.basket.data.repository.OrderDraftFactory
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalsByDate
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsPartialState
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.PartialViewStateKt
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.doOnResourceData
import app.metro.digital.leto.metro_android.core.rx.flatMapResource
import app.metro.digital.leto.metro_android.core.rx.mapResource
import app.metro.digital.leto.metro_android.core.rx.resource4
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.B2bFunctions
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxInteractor
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.user.domain.mapper.CustomInformationMapper
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.StateSubject
import java.text.ParseException
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * Parameters declared with val are kept as fields for the streams here and are also passed up
 * where the superclass takes them. Parameters without val reach only the BasketPresenter
 * constructor.
 */
class AuthorizedBasketPresenter(
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    private val shopsInteractor: ShopsInteractor,
    private val owoxInteractor: OwoxInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val translationInteractor: TranslationInteractor,
    private val authorizedBasketOrderDraftFactory: AuthorizedBasketOrderDraftFactory,
    authorizationInteractor: AuthorizationInteractor,
    galveNorInteractor: GalveNorInteractor,
    yandexMetricaInteractor: YandexMetricaInteractor,
    appsFlyerService: AppsFlyerService,
    basketCountsAnswers: StateSubject<*>
) : BasketPresenter(
    authorizationInteractor = authorizationInteractor,
    basketInteractor = basketInteractor,
    userInteractor = userInteractor,
    shippingInfoInteractor = shippingInfoInteractor,
    owoxService = owoxService,
    owoxBundleFactory = owoxBundleFactory,
    galveNorInteractor = galveNorInteractor,
    yandexMetricaInteractor = yandexMetricaInteractor,
    appsFlyerService = appsFlyerService,
    basketCountsAnswers = basketCountsAnswers
) {

    private companion object {
        const val DEBOUNCE_TIME_ORDER_DRAFT: Long = 400
        const val DEBOUNCE_TIME_UPDATE_SHIPPING_INFO: Long = 1000
        const val DELAY_TIME_ORDER_DRAFT_LOADING: Long = 200
        const val DEFAULT_TOTAL_DISCOUNT: Double = 0.0
        const val DEFAULT_CLICK_PRODUCT_COUNT: Int = 0
        const val EMPTY_ARTICLE: Long = 0
        const val EMPTY_COUNT: Int = 0

        /**
         * Event names passed to owoxService.sendEvent by the send*OwoxEvent methods: delivery
         * date, shipping info and address, replacement method, and the start of checkout.
         */
        const val OWOX_EVENT_DELIVERY_DATE = "delivery_date"
        const val OWOX_EVENT_ADD_SHIPPING_INFO = "add_shipping_info"
        const val OWOX_EVENT_DELIVERY_ADDRESS = "delivery_address"
        const val OWOX_EVENT_REPLACEMENT_METHOD = "replacement_method"
        const val OWOX_EVENT_BEGIN_CHECKOUT = "begin_checkout"
        /**
         * Compared with OrderDraft.orderType to choose which address goes into the
         * delivery-address event.
         */
        const val DELIVERY_TYPE_DELIVERY = "delivery"
    }

    // Each public callback feeds one of these subjects. A PublishSubject hands a value only to the
    // subscribers present at that moment, so a call made before onFirstViewAttach has subscribed
    // is lost. A BehaviorSubject keeps its latest value and replays it to a new subscriber.
    private val actionSelectAvailableIntervalSubject: PublishSubject<Optional<String>> = PublishSubject.create()
    private val actionSelectDateSubject: PublishSubject<Optional<String>> = PublishSubject.create()
    // (article, new count) pairs from plus, minus and recommendation taps, read through a 700 ms
    // debounce.
    private val actionChangeProductCountInBasket = BehaviorSubject.create<Pair<Long, Int>>()
    // Article of a product to remove, already narrowed to Int by onDeleteImageBehavior.
    private val actionRemoveProductFromBasket = BehaviorSubject.create<Int>()
    // Label pair for the product and recommendation models; None comes from
    // onOpenProductDetailsClicked.
    private val actionShowBasketProductCount = BehaviorSubject.create<Optional<Pair<Long, Int>>>()
    private val actionChangeReplacementOptionSubject: PublishSubject<ReplacementOption> = PublishSubject.create()
    // (basket string, basket string token) of a basket changed elsewhere, set by
    // updateBasketCount.
    private val actionUpdateBasketSubject = BehaviorSubject.create<Pair<String, String>>()
    private val actionProductDetailsScreenChangedSubject = BehaviorSubject.create<Unit>()
    private val actionStartPayment = BehaviorSubject.create<Unit>()
    // Complete drafts that enter the draft merge without a server request, from updateOrderDraft
    // and from a delivery-type change.
    private val actionSaveOrderDraftFromPayment = BehaviorSubject.create<OrderDraft>()
    // Refetch trigger for both the shipping info and the shop id.
    private val updateShippingInfo: PublishSubject<Unit> = PublishSubject.create()
    private val actionProductButtonClickSubject: PublishSubject<Pair<Long, Int>> = PublishSubject.create()
    private val actionChangeProductCountToBasketSubject: PublishSubject<ProductModel> = PublishSubject.create()
    private val actionBasketClearSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionB2bCheckedSubject = BehaviorSubject.create<Boolean>()
    private val actionChangeDeliveryDateSubject: PublishSubject<Pair<Optional<String>, OrderDraft>> = PublishSubject.create()
    private val actionChangeDeliveryAddressSubject: PublishSubject<Pair<ShippingInfo, OrderDraft>> = PublishSubject.create()
    private val actionChangeReplacementMethodSubject: PublishSubject<OrderDraft> = PublishSubject.create()
    private val actionBeginCheckoutSubject: PublishSubject<OrderDraft> = PublishSubject.create()
    private val actionLegalEntityClickedSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionUpdateCashedAddressSubject: BehaviorSubject<Unit> = BehaviorSubject.create<Unit>()
    private val actionOnPaymentInProgressSubject: PublishSubject<Boolean> = PublishSubject.create()
    // Becomes false after each trade-center change and true once the view reports that the
    // unavailable-products dialog was shown.
    private val unavailableProductsDialogHasShownSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val addToFavoriteSubject = BehaviorSubject.create<ProductModel>()
    // Holds the draft's b2b flag. It is seeded from the first draft, then set from each b2b update
    // and from each updateB2bChecked refresh; isB2bCheckedFlowable reads it.
    private val actionInitialOrderDraftSubject = BehaviorSubject.create<Boolean>()
    private val actionUpdateB2bCheckedSubject = BehaviorSubject.create<Unit>()
    private val actionShowProgressBarDisclaimerSubject = PublishSubject.create<Unit>()

    // Builds and subscribes every stream in one pass. Most subscriptions go through
    // autoDisposable; the user property, four analytics pipelines and the cached-address update go
    // to globalCompositeDisposable instead. The handle* calls near the end take the streams built
    // above as arguments, so those streams must be declared first.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The first order draft, fetched once from the server. The b2b seed, the default
        // replacement option, the first-draft filters, the createOrderDraft merge and the date and
        // address analytics all start from it.
        val initialOrderDraftFlowable = authorizedBasketInteractor.getOrderDraft()
            .toFlowable()
            .toBehaviorFlowable()

        // Seeds the b2b flag. Without this item isB2bCheckedFlowable would hold nothing, and the
        // legal entity streams and the basket-message combination that need it would never emit.
        initialOrderDraftFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { actionInitialOrderDraftSubject.onNext(it.b2b) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Selected cardholder id, the second member of the legal info triple.
        val selectedCustomerCardholderIdFlowable = userInteractor.fetchSelectedCustomerCardholderId()

        // Address list that the cached-address update reads through withLatestFrom.
        val deliveryAddressesFlowable = deliveryAddressInteractor.fetchAddresses()
            .toBehaviorFlowable()

        // True only when both the integration and its content are active.
        val owoxIntegrationFlowable = owoxInteractor.fetchOwoxStateIntegration()
            .map { it.isActive && it.content.isActive }
            .toFlowable()
            .toBehaviorFlowable()

        // startWith(Unit) fetches the current shipping info once at subscription. Each
        // changeShippingInfo call or delivery-type change fetches it again.
        val shippingInfoFlowable = updateShippingInfo
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMapSingle { userInteractor.getCurrentShippingInfo() }
            .toBehaviorFlowable()

        // Only courier shipping counts as delivery; any other method gives false.
        val isDeliveryFlowable = shippingInfoFlowable
            .map { it.method == ShippingMethod.BY_COURIER }
            .toBehaviorFlowable()

        // Third member of the legal info triple.
        val legalCompanyListFlowable = userInteractor.fetchLegalCompanyList()

        // The basket is fetched only when this signal fires, on the computation scheduler. The
        // result is reduced to its basket string and token, which the order draft is updated with.
        val productDetailsScreenChangedFlowable = actionProductDetailsScreenChangedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .flatMapSingle { basketInteractor.fetchBasket() }
            .map {
                Pair(
                    it.basketString,
                    it.basketStringToken
                )
            }
            .asResource()

        // User properties go to owoxService as they arrive; this subscription belongs to
        // globalCompositeDisposable, not autoDisposable.
        val userPropertyFlowable = userInteractor.getUserProperty()
        userPropertyFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(owoxService::setUserProperty, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // A basket fetched after the product details screen changes goes to updateBasketCount.
        // That method sends the pair on to shippingInfoUpdateRequest, so the draft follows the
        // changed basket.
        productDetailsScreenChangedFlowable.unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::updateBasketCount, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // createErrorMessage yields an optional message id. The big error merge below shows the
        // id, and its unwrapOptional drops an absent one.
        val errorMessageOnOpenBasket = productDetailsScreenChangedFlowable.unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)

        // The 700 ms debounce folds rapid count changes into one request carrying the last (id,
        // count) pair. For example, taps at 0, 300 and 600 ms send one request at about 1300 ms.
        // The returned basket (saved locally by the put) gives its basket string and token.
        val changeProductCountFlowable = actionChangeProductCountInBasket
            .toFlowable(BackpressureStrategy.LATEST)
            .debounce(700, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.computation)
            .map { ArticleBody(it.first.toInt(), it.second) }
            .flatMap { body ->
                basketInteractor.changeProductCountByArticleBody(body)
                    .map { Pair(it.basketString, it.basketStringToken) }
                    .asResource()
            }
            .toBehaviorFlowable()

        // asResource sits inside the flatMap, so each count-change request gets its own resource.
        // Errors are shown by the error merge and data goes to updateBasketCount.
        val errorMessageOnChangeProductCountResponse = changeProductCountFlowable.unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)

        changeProductCountFlowable.unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { updateBasketCount(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // The cart-change event is sent first, then the product is removed and the returned basket
        // becomes an update request for the draft. mapResource and flatMapResource act only on
        // data items, so a failed removal passes on as an error resource and no draft update
        // follows. The result joins the createOrderDraft merge.
        val removeProductFlowable = actionRemoveProductFromBasket
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .doOnNext { sendRemoveFromCartEvent(it) }
            .flatMap {
                basketInteractor.removeProduct(it)
                    .toFlowable()
                    .asResource()
            }
            .mapResource { OrderDraftFactory.updateOrderDraftRequest(it) }
            .flatMapResource { authorizedBasketInteractor.updateOrderDraft(it).asResource() }
            .toBehaviorFlowable()

        val errorMessageOnRemoveProductFromBasket = removeProductFlowable.unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)

        removeProductFlowable.unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        val localBasketFlowable = basketInteractor.fetchLocalBasket()
            .toFlowable()

        // On each clear the local basket is read and handed to basketClear, which yields (product
        // count, emptied basket). The pair feeds the clear-cart event subscribed further down, and
        // the basket feeds the new draft.
        val basketClearFlowable = actionBasketClearSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { localBasketFlowable }
            .flatMap(authorizedBasketInteractor::basketClear)
            .toBehaviorFlowable()

        // The emptied basket's string and token make the new draft.
        val basketClearOrderDraftFlowable = basketClearFlowable
            .map { OrderDraftFactory.updateOrderDraftRequest(it.second) }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).toFlowable().asResource() }

        // switchMap drops the store lookup for the previous flag value as soon as a new flag
        // arrives, so only the result for the latest shipping info is emitted.
        val logisticFlowable = isDeliveryFlowable
            .switchMap { isDelivery ->
                // Courier delivery needs the logistics store of the delivery address; a pickup has none.
                if (isDelivery) {
                    shopsInteractor.fetchNearestLogisticStore()
                } else {
                    Flowable.just(None)
                }
            }
            .toBehaviorFlowable()

        // Saved replacement option id, read once as an Optional.
        val savedReplacementOptionFlowable = userInteractor.fetchCustomInformation()
            .map(CustomInformationMapper::replacementOption)
            .toFlowable()
            .toBehaviorFlowable()

        // The shop id has the same triggers as shippingInfoFlowable: once at start and on each
        // updateShippingInfo. It feeds the recommendations, the intervals and the checkout button.
        val shopIdFlowable = updateShippingInfo
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMapSingle { basketInteractor.getFamilyShopId() }

        val basketUpdateResponse = actionUpdateBasketSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // startWith(None) gives the interval and checkout combinations a value before the user
        // picks an interval. The None also reaches the date analytics pairing below.
        val actionSelectAvailableIntervalFlowable = actionSelectAvailableIntervalSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(None)
            .toBehaviorFlowable()

        // The same start value for the date, which only the interval and checkout models read.
        val selectedDateFlowable = actionSelectDateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(None)

        // The pair is (basket string, basket string token) of the changed basket.
        val shippingInfoUpdateRequest = basketUpdateResponse
            .map { (basketString, basketStringToken) -> CreateOrderDraftRequest(basketString, basketStringToken) }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).toFlowable().asResource() }

        // unwrapOptional drops None, including the start value, so only a picked interval id
        // updates the draft.
        val dateUpdateRequest = actionSelectAvailableIntervalFlowable
            .unwrapOptional()
            .map { CreateOrderDraftRequest(intervalId = it) }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).toFlowable().asResource() }

        // Drafts pushed here need no request, so each one passes as a data resource straight into
        // the merge.
        val paymentChangeUpdateRequest = actionSaveOrderDraftFromPayment
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .asResource()

        // zip pairs the first draft with the saved option and so emits at most once. It is skipped
        // entirely when no option is saved, and a None from selectReplacementOption is dropped as
        // well.
        val defaultReplacementOptionFlowable = Flowables.zip(
            initialOrderDraftFlowable,
            savedReplacementOptionFlowable
        )
            .filter { (_, savedReplacementOption) -> savedReplacementOption is Some<*> }
            .map(authorizedBasketOrderDraftFactory::selectReplacementOption)
            .unwrapOptional()
            .toBehaviorFlowable()

        // Delivery-type items from onDeliveryTypeChanged; they also trigger the replacement
        // re-selection below.
        val changeDeliveryTypeFlowable = changeDeliveryTypeSubject.toFlowable(BackpressureStrategy.LATEST)
        val actionChangeReplacementOptionFlowable = actionChangeReplacementOptionSubject.toFlowable(BackpressureStrategy.LATEST)

        // The saved default and the user's choices share one request path. distinctUntilChanged
        // sends no request when an equal option comes twice in a row, such as the default followed
        // by the user picking it again. The returned draft feeds the replacement analytics subject
        // and enters createResource without the 400 ms debounce and the validation of
        // createOrderDraft.
        val changeReplacementOrderDraftFlowable = Flowable.merge(
            defaultReplacementOptionFlowable,
            actionChangeReplacementOptionFlowable
        )
            .distinctUntilChanged()
            .map { CreateOrderDraftRequest(replacementOptionId = it.id) }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).toFlowable().asResource() }
            .doOnResourceData(actionChangeReplacementMethodSubject::onNext)
            .toBehaviorFlowable()

        // Default customer as a resource, subscribed only while the b2b box is checked and a legal
        // card exists.
        val defaultCustomerFlowable = userInteractor.fetchDefaultCustomer()
            .asResource()

        val b2bAvailable = userInteractor.isB2bAvailable()

        // flatMap reads isB2bAvailable again for each availability value. The result is true only
        // when the user is b2b-available and the availability is AVAILABLE. startWith(false) gives
        // a value before either source has answered.
        val b2bAvailability = userInteractor.getB2bAvailability()
            .flatMap {
                b2bAvailable.map { isB2bAvailable -> isB2bAvailable && it == B2bAvailability.AVAILABLE }
            }
            .startWith(false)
            .toBehaviorFlowable()

        // b2bAvailable enters twice, directly and inside b2bAvailability, so the result is true
        // only when both are true. Until b2bAvailable emits, combineLatest gives nothing.
        val hasLegalPersonCardFlowable = Flowables.combineLatest(
            b2bAvailable,
            b2bAvailability
        ) { isB2bAvailable, isB2bAvailability -> isB2bAvailable && isB2bAvailability }

        // The checkbox is ignored until hasLegalPersonCardFlowable has emitted, and whenever it is
        // false. Otherwise the draft is updated with the b2b flag, and the returned draft's flag
        // is fed back into actionInitialOrderDraftSubject. The legal entity streams therefore
        // follow the flag the server stored rather than the raw tap.
        val b2bCheckedFlowable = actionB2bCheckedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(hasLegalPersonCardFlowable)
            .filter { (_, hasLegalPersonCard) -> hasLegalPersonCard }
            .flatMapSingle { (isChecked, _) -> authorizedBasketInteractor.updateOrderDraft(CreateOrderDraftRequest(b2b = isChecked)) }
            .doOnNext { actionInitialOrderDraftSubject.onNext(it.b2b) }
            .asResource()
            .toBehaviorFlowable()

        val isB2bCheckedFlowable = actionInitialOrderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // While the box is checked and a card exists, default-customer resources flow. In any
        // other state flatMap emits nothing, so consumers keep the last legal entity they saw.
        // distinctUntilChanged drops repeats of an equal resource.
        val legalEntityFlowable = isB2bCheckedFlowable
            .combineLatest(hasLegalPersonCardFlowable)
            .flatMap { (isB2bChecked, hasLegalPersonCard) ->
                if (isB2bChecked && hasLegalPersonCard) defaultCustomerFlowable else Flowable.empty()
            }
            .distinctUntilChanged()
            .toBehaviorFlowable()

        // Only loaded customers become a legal entity model, so loading and error resources never
        // reach the handle* methods that take this list.
        val legalEntityList = legalEntityFlowable.unwrapResource()
            .map { BasketFactory.createLegalEntity(true, it) }

        // Triple of (legal entity resource, selected cardholder id, legal company list), emitted
        // again whenever any of the three changes.
        val legalInfoFlowable = Flowables.combineLatest(
            legalEntityFlowable,
            selectedCustomerCardholderIdFlowable,
            legalCompanyListFlowable
        )

        // Data of the first draft only; after a failed first request this stream emits nothing.
        val orderDraftDataFlowable = initialOrderDraftFlowable
            .asResource()
            .filter { it is Resource.Data }
            .map { (it as Resource.Data).value }

        // This runs on every change of legal info, once a first draft has loaded, with the server's
        // draft as it is then (the delivery may have changed since the first draft). It is
        // skipped until the legal entity part is Resource.Data. switchMapSingle drops a pending
        // request from older legal info when newer info arrives.
        val b2bOrderDraftFlowable = legalInfoFlowable
            .withLatestFrom(orderDraftDataFlowable) { legalInfo, currentDraft -> Pair(legalInfo, currentDraft) }
            .filter { (legalInfo, _) -> legalInfo.first is Resource.Data }
            .switchMapSingle { (legalInfo, _) ->
                authorizedBasketInteractor.getOrderDraft().map { currentDraft ->
                    authorizedBasketOrderDraftFactory.createLegalEntityRequest(
                        (legalInfo.first as Resource.Data).value,
                        legalInfo.second,
                        legalInfo.third,
                        currentDraft
                    )
                }
            }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).toFlowable().asResource() }

        // Loading state of the b2b block. combineLatest needs an item from all four sources, and
        // b2bCheckedFlowable has none until the user toggles the checkbox, so until then the value
        // stays at the startWith(false). After that, the resource combined by resource4 is checked
        // for Resource.Loading. The result reaches handleCheckoutButtonState as its
        // addressBookShopsIsNotEmptyFlowable argument.
        val isB2bBlockLoadingFlowable = Flowables.combineLatest(
            isB2bCheckedFlowable.asResource(),
            legalEntityFlowable,
            b2bOrderDraftFlowable,
            b2bCheckedFlowable,
            resource4 { isB2bChecked: Boolean, _: Any, _: OrderDraft, _: OrderDraft -> isB2bChecked }
        )
            .map { it is Resource.Loading }
            .startWith(false)
            .toBehaviorFlowable()

        // Only the first draft's data, compared below with every shipping info.
        val currentDraftFlowable = orderDraftDataFlowable.take(1)

        // When the first draft's delivery details don't fit a shipping info, the trade center is
        // changed and the draft is updated. Each success clears the dialog-shown flag, so the
        // unavailable-products dialog can appear for the new draft.
        val initialDeliveryTypeCheckFlowable = shippingInfoFlowable
            .combineLatest(currentDraftFlowable)
            .filter { (shippingInfo, currentDraft) ->
                !authorizedBasketOrderDraftFactory.checkIsDeliveryDetailsCorrect(currentDraft, shippingInfo)
            }
            .map { it.first }
            .flatMap {
                basketInteractor.changeTradeCenterAndUpdateDraft(it).toFlowable().asResource()
            }
            .doOnResourceData { unavailableProductsDialogHasShownSubject.onNext(false) }
            .toBehaviorFlowable()

        // All draft-producing requests meet here. debounce(400 ms) passes an item only after 400
        // ms with nothing newer. For example, a removal result at 0 ms followed by an interval
        // update at 150 ms gives only the interval update, at 550 ms. A Resource.Error or
        // Resource.Loading followed that closely is dropped the same way. validateOrderDraft is
        // then applied to each surviving resource.
        val createOrderDraft = Flowable.merge(
            listOf(
                initialOrderDraftFlowable.asResource(),
                initialDeliveryTypeCheckFlowable,
                b2bCheckedFlowable,
                dateUpdateRequest,
                shippingInfoUpdateRequest,
                paymentChangeUpdateRequest,
                removeProductFlowable,
                basketClearOrderDraftFlowable,
                b2bOrderDraftFlowable
            )
        )
            .debounce(400, TimeUnit.MILLISECONDS)
            .map(authorizedBasketOrderDraftFactory::validateOrderDraft)
            .toBehaviorFlowable()

        // Data of the validated drafts, read once per change by the replacement re-selection.
        val validOrderDraftFlowable = createOrderDraft.unwrapResource()

        // Each distinct shipping info changes the trade center and updates the draft. switchMap
        // drops a pending change when newer shipping info arrives. Success clears the dialog-shown
        // flag, and the data also drives the basket message.
        val deliveryTypeOrderDraftFlowable = shippingInfoFlowable
            .distinctUntilChanged()
            .switchMap { shippingInfo ->
                basketInteractor.changeTradeCenterAndUpdateDraft(shippingInfo).toFlowable().asResource()
            }
            .doOnResourceData { unavailableProductsDialogHasShownSubject.onNext(false) }
            .toBehaviorFlowable()

        // This is the draft stream that almost every handle* call below reads.
        // startWith(Resource.Loading()) gives those consumers a loading state before the first
        // draft arrives. translateOrderDraft is then applied through flatMapResource.
        val createResource = Flowable.merge(
            createOrderDraft,
            changeReplacementOrderDraftFlowable,
            deliveryTypeOrderDraftFlowable
        )
            .startWith(Resource.Loading())
            .flatMapResource(::translateOrderDraft)
            .toBehaviorFlowable()

        // Errors of the merged draft stream, shown through the one-source merge below.
        val errorMessageOrderDraftUpdate = createResource.unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)

        Flowable.merge(listOf(errorMessageOrderDraftUpdate))
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showMessage, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // Re-selects the replacement option whenever the shipping info or the delivery type changes.
        Flowable.merge(
            shippingInfoFlowable,
            changeDeliveryTypeFlowable
        )
            .distinctUntilChanged()
            .flatMap {
                // For each change, take(1) reads one valid draft and the saved option. The
                // selected option goes through actionChangeReplacementOptionSubject to the draft
                // request path and to the preference save. The outer distinctUntilChanged sends no
                // repeat of an equal option.
                Flowables.zip(
                    validOrderDraftFlowable.take(1),
                    savedReplacementOptionFlowable.take(1)
                )
                    .map { pair -> authorizedBasketOrderDraftFactory.selectReplacementOption(pair) }
                    .unwrapOptional()
            }
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                actionChangeReplacementOptionSubject::onNext,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        val createResourceUnwrapError = createResource.unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)

        // A payment tap takes the latest draft resource. withLatestFrom drops a tap made before
        // any draft exists, and unwrapResource drops one made while the draft is loading or has
        // failed. Otherwise the begin-checkout analytics subject gets the draft before openPayment
        // runs.
        actionStartPayment
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(createResource)
            { _, orderDraft -> orderDraft }
            .unwrapResource()
            .doOnNext(actionBeginCheckoutSubject::onNext)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                this::openPayment,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Reads the server draft again and republishes its b2b flag into the same subject the
        // first draft seeded.
        actionUpdateB2bCheckedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { authorizedBasketInteractor.getOrderDraft() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { actionInitialOrderDraftSubject.onNext(it.b2b) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Only Some pairs with a positive count pass. None from onOpenProductDetailsClicked, the
        // (0, 0) from updateBasketCount and (article, 0) from a minus tap at count 1 are all
        // dropped, so consumers keep the previous pair. startWith(None) lets the product and
        // recommendation combinations emit before any tap.
        val showBasketProductCountFlowable = actionShowBasketProductCount
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it is Some }
            .filter { (it.toNullable()?.second ?: 0) > 0 }
            .startWith(None)

        // A chosen option is saved as preferred only when its id differs from the saved id read at
        // start, and distinctUntilChanged stops the same id from being saved twice in a row. With
        // saved id A, picking B saves B; picking A then gives None and saves nothing; picking B
        // again is equal to the last Some(B) and is not saved again.
        Flowables.combineLatest(
            actionChangeReplacementOptionFlowable,
            savedReplacementOptionFlowable
        )
            .subscribeOn(schedulers.computation)
            .map { (selectedReplacementOption, savedReplacementOption) ->
                if (savedReplacementOption.toNullable() != selectedReplacementOption.id) {
                    Some(selectedReplacementOption.id)
                } else {
                    None
                }
            }
            .unwrapOptional()
            .distinctUntilChanged()
            .flatMapSingle(userInteractor::setPreferredReplacementOption)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Each shop id, at start and after every shipping refresh, requests recommendations
        // through getRecommendations.
        shopIdFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::getRecommendations,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // switchMap keeps only the update for the latest recommendation request;
        // distinctUntilChanged drops an equal product list.
        val recommendationResourceFlowable = recommendationSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(galveNorInteractor::updateRecommendations)
            .distinctUntilChanged()
            .asResource()
            .toBehaviorFlowable()

        val errorMessageRecommendationProducts =
            recommendationResourceFlowable.unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        // Remote-config flag that reaches handleProducts as productsAreOnDiscount and
        // handlePromoData as isPromoDateVisibleFlowable.
        val discountRemoteConfig = firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.DISC_OFF_PARAM)

        // Unavailable-products partial state for each shipping info and draft resource, shared by
        // the dialog, the toolbar and the promo block.
        val unavailableOrderDraftsPartialViewState =
            Flowable.combineLatest(shippingInfoFlowable, createResource, authorizedBasketOrderDraftFactory::createUnavailableProducts)
                .map(BasketOrderDraftViewStateMapper::mapOrderDraftsToUnavailableProductsViewState)
                .toBehaviorFlowable()

        // Each handle* call subscribes its own view pipeline to the streams built above and
        // registers it through autoDisposable.
        handleShippingMethod(shippingInfoFlowable)
        handlePromo1Rub(createResource)
        handleRecommendationProductsState(recommendationResourceFlowable, createResource, showBasketProductCountFlowable)
        handleRecommendationProductsLoadingAndErrorState(recommendationResourceFlowable)
        handleAlcoholWarning(createResource, shippingInfoFlowable)
        handleOrderLegalEntityInfo(logisticFlowable, shippingInfoFlowable, createResource, legalEntityList, isB2bCheckedFlowable)
        handleLegalEntityModel(logisticFlowable, shippingInfoFlowable, createResource, legalEntityList, isB2bCheckedFlowable)
        handleProducts(createResource, discountRemoteConfig, showBasketProductCountFlowable)
        handleUnavailableProducts(shippingInfoFlowable, createResource)
        handleAvailableIntervals(shopIdFlowable, selectedDateFlowable, actionSelectAvailableIntervalFlowable, shippingInfoFlowable, createResource)
        handleBasketIsEmptyState(createResource)
        handleReplacementModel(createResource)
        handleProductsLoadingState(createResource)
        handleTotalPrice(createResource)
        handlePromoData(createResource, discountRemoteConfig, unavailableOrderDraftsPartialViewState)
        handleCompanyAddressRegistrationNull(createResource, legalEntityList, logisticFlowable, shippingInfoFlowable)
        handleToolbarRightButton(createResource, unavailableOrderDraftsPartialViewState)
        handleCheckoutButtonState(createResource, selectedDateFlowable, actionSelectAvailableIntervalFlowable, shopIdFlowable, isB2bBlockLoadingFlowable, shippingInfoFlowable)
        handleProgressBar(createResource)
        handleShowProgressBarDisclaimer(createResource)

        // The dialog-shown flag starts false, becomes true after
        // onUnavailableProductsDialogHasShown, and returns to false after each trade-center
        // change.
        val unavailableProductsDialogActionPartialViewState =
            unavailableProductsDialogHasShownSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(false)

        // False until openPayment, then true; no code in this class sets it back to false.
        val onPaymentInProgressPartialViewState =
            actionOnPaymentInProgressSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(false)

        // The two flags are copied into the latest partial state and equal results are dropped.
        // Each state is turned into a reducer by unavailableProducts and folded by scan onto the
        // previous UnavailableProductsViewState, starting from an empty one. Only changed view
        // states reach the dialog.
        Flowables.combineLatest(
            unavailableProductsDialogActionPartialViewState,
            onPaymentInProgressPartialViewState,
            unavailableOrderDraftsPartialViewState
        )
        { unavailableProductsDialogActionPartialState,
          onPaymentInProgressPartialState, orderDraftPartialState ->
            orderDraftPartialState.copy(
                hasDialogShown = unavailableProductsDialogActionPartialState,
                isPaymentInProgress = onPaymentInProgressPartialState
            )
        }
            .distinctUntilChanged()
            .map(UnavailableProductsPartialState::unavailableProducts)
            .scan(UnavailableProductsViewState(), PartialViewStateKt.apply())
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showUnavailableProductsDialog,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Error messages of the draft, the recommendations, the basket fetch, the count change and
        // the removal; an error without a message id is dropped by unwrapOptional.
        Flowable.merge(
            listOf(
                createResourceUnwrapError,
                errorMessageRecommendationProducts,
                errorMessageOnOpenBasket,
                errorMessageOnChangeProductCountResponse,
                errorMessageOnRemoveProductFromBasket
            )
        )
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showMessage, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        // Every interval selection, the start None included, is paired with the first draft for
        // the date analytics. initialOrderDraftFlowable emits once, so the pairing always uses
        // that first draft.
        actionSelectAvailableIntervalFlowable
            .combineLatest(initialOrderDraftFlowable)
            .observeOn(schedulers.computation)
            .subscribe(
                actionChangeDeliveryDateSubject::onNext,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Because the pair goes through combineLatest with the integration flag, a later flag
        // change sends the last date event again with the new flag.
        actionChangeDeliveryDateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(owoxIntegrationFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (changeDate, owoxIsConfirmed) ->
                    sendDateDeliveryOwoxEvent(changeDate, owoxIsConfirmed)
                },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Plus and minus taps send a cart-change event.
        actionProductButtonClickSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { sendAddToCartBasketEvent(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Recommendation add and delete taps join the plus/minus count path. Unavailable products
        // are dropped, and a missing article becomes 0.
        actionChangeProductCountToBasketSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.isProductAvailable }
            .map { Pair((it.article ?: 0).toLong(), it.count) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { actionChangeProductCountInBasket.onNext(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Each clear sends the clear-cart event with the product count and the emptied basket.
        basketClearFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { sendRemoveFromCartEvent(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Delivery types without a store are ignored. The chosen store and express flag are saved,
        // the basket moves to that store and the draft follows it. After the change,
        // updateShippingInfo triggers a refetch of both the shipping info and the shop id.
        changeDeliveryTypeSubject.toFlowable(BackpressureStrategy.LATEST)
            .filter { it.shopId != null }
            .flatMap { changeType ->
                shippingInfoInteractor.updateShippingInfo(changeType.shopId!!, changeType.isExpressDelivery)
                    .andThen(userInteractor.getCurrentShippingInfo().map { changeType to it }.toFlowable())
            }
            .flatMapSingle { (_, currentShippingInfo) ->
                basketInteractor.changeTradeCenterAndUpdateDraft(currentShippingInfo)
            }
            .doOnNext { updateShippingInfo.onNext(Unit) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::changeDeliveryTypeSubscribe,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Each distinct shipping info is paired with the first draft for the delivery-address
        // analytics.
        shippingInfoInteractor.getShippingInfo()
            .distinctUntilChanged()
            .flatMap { shippingInfo ->
                initialOrderDraftFlowable.map { orderDraft -> Pair(shippingInfo, orderDraft) }
            }
            .subscribeOn(schedulers.computation)
            .subscribe(
                actionChangeDeliveryAddressSubject::onNext,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Sends the shipping-info and address events. As with the date events, a change of the
        // integration flag sends the last pair again.
        actionChangeDeliveryAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(owoxIntegrationFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (deliveryAddressValue, owoxIsConfirmed) ->
                    sendChooseAndAddressDeliveryOwoxEvent(deliveryAddressValue, owoxIsConfirmed)
                },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Receives (draft, integration flag) from the replacement request path.
        actionChangeReplacementMethodSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(owoxIntegrationFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendReplacementMethodOwoxEvent,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Receives (draft, integration flag) for each payment start.
        actionBeginCheckoutSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(owoxIntegrationFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendCreateOrderOwoxEvent,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        actionLegalEntityClickedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.openSelectLegalEntityScreen() },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)


        // On basket clear, the current delivery address, if any, is combined with the latest
        // address list. updateComment builds the address to keep, and that address is saved.
        // withLatestFrom drops the address when the list has not emitted yet.
        actionUpdateCashedAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { userInteractor.getDeliveryAddress() }
            .filter { it is Some<*> }
            .unwrapOptional()
            .withLatestFrom(deliveryAddressesFlowable)
            .map(EditAddressDetailsFactory::updateComment)
            .flatMapCompletable(userInteractor::saveDeliveryAddress)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Fetches the basket message for each draft from the delivery-type path together with the
        // b2b flag. The 1000 ms debounce asks only for a combination that stayed unchanged for a
        // second, and storeId is narrowed with toInt.
        deliveryTypeOrderDraftFlowable.unwrapResource()
            .combineLatest(isB2bCheckedFlowable)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .flatMap { (orderDraft, isB2bChecked) ->
                basketInteractor.getBasketMessage(orderDraft.storeId.toInt(), orderDraft.orderType, isB2bChecked)
            }
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                this::showBasketMessage,
                { throwable ->
                    RxThrowable.printStackTrace(logger)(throwable)
                }
            )
            .let(::autoDisposable)

        // Favorite taps; each result is ignored and only errors are logged.
        addToFavoriteSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { favoritesInteractor.onFavoriteIconClick(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // These three error sources share handleShowErrorMessage: the first draft, the logistics
        // store and the initial delivery check.
        val initialOrderDraftError = initialOrderDraftFlowable.asResource()
            .unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)
            .unwrapOptional()

        val logisticError = logisticFlowable.asResource()
            .unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)
            .unwrapOptional()

        val initialDeliveryTypeCheckOrderDraftError = initialDeliveryTypeCheckFlowable
            .unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)
            .unwrapOptional()

        handleShowErrorMessage(
            initialOrderDraftError,
            logisticError,
            initialDeliveryTypeCheckOrderDraftError
        )
    }

    // Loading items are skipped, so the bar keeps its state while a draft loads. An error, or a
    // draft without products, gives None; otherwise the draft's progress bar is shown, or None
    // when the draft has none.
    private fun handleProgressBar(draftResource: Flowable<Resource<OrderDraft>>) {

        draftResource.filter { it !is Resource.Loading }
            .map { orderDraftResource ->
                val orderDraft = if (orderDraftResource is Resource.Data) orderDraftResource.value else null
                // An empty basket shows no progress bar
                if (orderDraft?.products.isNullOrEmpty()) None
                else orderDraft?.progressBar.toOptional()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showProgressBar,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // Each shipping info becomes a one-item list holding the shipping model.
    private fun handleShippingMethod(shippingInfoFlowable: Flowable<ShippingInfo>) {
        shippingInfoFlowable.subscribeOn(schedulers.computation)
            .map { shippingInfo -> listOf(OrderDraftModel.ShippingModel(shippingInfo)) }
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onShippingModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handlePromo1Rub(orderDraftResourceFlowable: Flowable<Resource<OrderDraft>>) {
        orderDraftResourceFlowable.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updatePromo1RubInView,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // Data with activePromo true shows the block. Data with false or null sends nothing, so the
    // view keeps its current state. An error clears the block, and loading does nothing.
    private fun updatePromo1RubInView(orderDraftResource: Resource<OrderDraft>) {
        when (orderDraftResource) {
            is Resource.Data -> {
                if (orderDraftResource.value.activePromo == true)
                    viewState.onPromo1Rub(listOf(OrderDraftModel.Promo1Rub))
            }
            is Resource.Error -> viewState.onPromo1Rub(emptyList())
            else -> Unit
        }
    }

    // The right toolbar icon shows when the draft has products or when unavailable products are
    // listed; loading and error count as no products.
    private fun handleToolbarRightButton(
        draftResource: Flowable<Resource<OrderDraft>>,
        unavailableProductsFlowable: Flowable<UnavailableProductsViewState>
    ) {
        draftResource.combineLatest(unavailableProductsFlowable)
            .map { (resource, unavailableProductsViewState) ->
                val products = if (resource is Resource.Data) resource.value?.products else null
                (!products.isNullOrEmpty()
                        || unavailableProductsViewState.unavailableProducts.isNotEmpty())
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setRightToolbarIcon,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // Only a true result of createIsCompanyAddressNull calls the view; a false result sends
    // nothing.
    private fun handleCompanyAddressRegistrationNull(
        draftResource: Flowable<Resource<OrderDraft>>,
        rawLegalEntityFlowable: Flowable<LegalEntityModel>,
        logisticFlowable: Flowable<Optional<LogisticsStore>>,
        shippingInfoFlowable: Flowable<ShippingInfo>
    ) {
        Flowable.combineLatest(
            draftResource,
            rawLegalEntityFlowable,
            logisticFlowable,
            shippingInfoFlowable
        )
        { orderDraftResource, legalEntity, logisticStoreOptional, shippingInfo ->

            authorizedBasketOrderDraftFactory.createIsCompanyAddressNull(
                orderDraftResource,
                legalEntity,
                logisticStoreOptional,
                shippingInfo
            )
        }
            .filter { it }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.setIsCompanyAddressRegistrationNull() },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // Loading items are filtered out, so the button state is not recomputed while a draft loads.
    // combineLatest emits once all six sources have a value. Interval and date start at None and
    // the b2b loading flag starts at false, so the draft, shop id and shipping info decide when
    // the first state appears.
    private fun handleCheckoutButtonState(
        draftResource: Flowable<Resource<OrderDraft>>,
        actionSelectDateFlowable: Flowable<Optional<String>>,
        actionSelectAvailableIntervalFlowable: Flowable<Optional<String>>,
        shopIdFlowable: Flowable<Int>,
        addressBookShopsIsNotEmptyFlowable: Flowable<Boolean>,
        shippingInfoFlowable: Flowable<ShippingInfo>
    ) {

        Flowable.combineLatest(
            draftResource.filter { it is Resource.Data || it is Resource.Error },
            actionSelectAvailableIntervalFlowable,
            actionSelectDateFlowable,
            shopIdFlowable,
            addressBookShopsIsNotEmptyFlowable,
            shippingInfoFlowable
        ) { orderDraftResource, intervalValue, dateValue, shopId, addressBookShopsIsNotEmpty,
            shippingInfo ->

            authorizedBasketOrderDraftFactory.createButtonCheckoutState(
                orderDraftResource,
                intervalValue,
                dateValue,
                shopId,
                addressBookShopsIsNotEmpty,
                shippingInfo
            )
        }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setupButtonCheckout,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // Discount and promo-date visibility for the totals. Only unavailable-product states with an
    // empty list reach switchMap, which then subscribes to the drafts anew. A state with
    // unavailable products stops at the filter, and the earlier subscription keeps delivering
    // drafts. The second value is true only when the discount is exactly 0.0; an absent discount
    // gives false.
    private fun handlePromoData(
        draftResource: Flowable<Resource<OrderDraft>>,
        isPromoDateVisibleFlowable: Flowable<Boolean>,
        unavailableProductsFlowable: Flowable<UnavailableProductsViewState>
    ) {

        Flowables.combineLatest(
            unavailableProductsFlowable
                .filter { it.unavailableProducts.isEmpty() }
                .switchMap { draftResource }
                .map { orderDraftResource -> authorizedBasketOrderDraftFactory.createTotalDiscount(orderDraftResource) },
            isPromoDateVisibleFlowable
        ) { optionalDiscount, shouldBookDateBeVisible ->
                Triple(
                    shouldBookDateBeVisible,
                    optionalDiscount.toNullable() == 0.0,
                    optionalDiscount,
                )
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (shouldBookDateBeVisible,
                      isDiscountApplicable,
                      optionalData) ->
                    viewState.initTotalContainer(
                        shouldBookDateBeVisible,
                        isDiscountApplicable,
                        optionalData.toNullable()
                    )
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // Every resource, loading and error included, is turned into a price by createTotalPrice.
    private fun handleTotalPrice(orderDraftResourceFlowable: Flowable<Resource<OrderDraft>>) {
        orderDraftResourceFlowable.map { orderDraftResource -> authorizedBasketOrderDraftFactory.createTotalPrice(orderDraftResource) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setTotalPrice,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // The information text block is shown exactly when the legal entity components are non-empty,
    // and it is sent before the components.
    private fun handleOrderLegalEntityInfo(
        actionSelectLogisticsStoreFlowable: Flowable<Optional<LogisticsStore>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        actionSelectLegalEntityFlowable: Flowable<LegalEntityModel>,
        actionSelectB2bFlagFlowable: Flowable<Boolean>
    ) {
        val legalEntityFlowable = Flowable
            .combineLatest(actionSelectLogisticsStoreFlowable,
                shippingInfoFlowable,
                flowableOderDraft,
                actionSelectLegalEntityFlowable,
                actionSelectB2bFlagFlowable,
                authorizedBasketOrderDraftFactory::createOrderLegalEntity
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ components ->
                if (components.isNotEmpty()) {
                    viewState.onInformationText(listOf(OrderDraftModel.InformationText))
                } else {
                    viewState.onInformationText(emptyList())
                }
                viewState.onOrderLegalEntityUpdated(components)
            }, RxThrowable.printStackTrace(logger))
        autoDisposable(legalEntityFlowable)
    }

    // Warning model for each draft resource and shipping info.
    private fun handleAlcoholWarning(
        oderDraftFlowable: Flowable<Resource<OrderDraft>>,
        shippingInfoFlowable: Flowable<ShippingInfo>
    ) {
        val alcoholWarningFlowable = Flowable
            .combineLatest(
                oderDraftFlowable, shippingInfoFlowable, authorizedBasketOrderDraftFactory::createWarningModel
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onWarningInfoReceived,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(alcoholWarningFlowable)
    }

    private fun handleLegalEntityModel(
        actionSelectLogisticsStoreFlowable: Flowable<Optional<LogisticsStore>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        actionSelectLegalEntityFlowable: Flowable<LegalEntityModel>,
        actionSelectB2bFlagFlowable: Flowable<Boolean>
    ) {
        val orderLegalModelFlowable = Flowable
            .combineLatest(actionSelectLogisticsStoreFlowable,
                shippingInfoFlowable,
                flowableOderDraft,
                actionSelectLegalEntityFlowable,
                actionSelectB2bFlagFlowable,
                authorizedBasketOrderDraftFactory::createOrderLegalModel
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onLegalEntityModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(orderLegalModelFlowable)
    }

    // Product models are recomputed on any change of the draft, the discount flag or the count
    // label, once each has emitted; the label starts at None.
    private fun handleProducts(
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        productsAreOnDiscount: Flowable<Boolean>,
        actionShowBasketProductCountFlowable: Flowable<Optional<Pair<Long, Int>>>
    ) {
        val baseModelFlowable = Flowable
            .combineLatest(
                flowableOderDraft,
                productsAreOnDiscount,
                actionShowBasketProductCountFlowable,
                authorizedBasketOrderDraftFactory::createProducts
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onProductsModelUpdated,
                RxThrowable.printStackTrace(logger)
            )

        autoDisposable(baseModelFlowable)
    }

    private fun handleUnavailableProducts(
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>
    ) {
        val unavailableDisposable = Flowable
            .combineLatest(
                shippingInfoFlowable, flowableOderDraft, authorizedBasketOrderDraftFactory::createUnavailableProducts
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onUnavailableProductModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(unavailableDisposable)
    }

    // Interval models from shop id, date, interval, shipping info and draft. Date and interval
    // start at None, so the model appears once a shop id, a shipping info and a draft exist.
    private fun handleAvailableIntervals(
        actionSelectStoreIdFlowable: Flowable<Int>,
        actionSelectDateFlowable: Flowable<Optional<String>>,
        actionSelectAvailableIntervalFlowable: Flowable<Optional<String>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>
    ) {
        val availableIntervalDisposable = Flowable
            .combineLatest(
                actionSelectStoreIdFlowable,
                actionSelectDateFlowable,
                actionSelectAvailableIntervalFlowable,
                shippingInfoFlowable,
                flowableOderDraft,
                authorizedBasketOrderDraftFactory::createAvailableProducts
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onAvailableModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(availableIntervalDisposable)
    }

    // isBasketEmpty chooses between the empty-basket model and an empty list.
    private fun handleBasketIsEmptyState(orderDraftFlowable: Flowable<Resource<OrderDraft>>) {
        val basketIsEmptyDisposable = orderDraftFlowable
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map {
                when {
                    isBasketEmpty(it) -> listOf(
                        OrderDraftModel.BasketIsEmptyModel(R.string.empty_basket)
                    )
                    else -> emptyList()
                }
            }
            .subscribe(
                    viewState::onBasketIsEmpty,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(basketIsEmptyDisposable)
    }

    private fun handleReplacementModel(flowableOderDraft: Flowable<Resource<OrderDraft>>) {
        val replacementModelDisposable = flowableOderDraft
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .map(authorizedBasketOrderDraftFactory::createReplacementModel)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onReplacementModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(replacementModelDisposable)
    }

    // A loader item while recommendations load; an empty list for data and errors.
    private fun handleRecommendationProductsLoadingAndErrorState(
        recommendationsFlowable: Flowable<Resource<List<ProductModel>>>
    ) {

        val disposableForLoader = recommendationsFlowable.toBehaviorFlowable()
            .map {
                when {
                    it is Resource.Loading -> listOf(OrderDraftModel.RecommendationsLoader)
                    else -> emptyList()
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onRecommendationsLoader,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(disposableForLoader)
    }

    // Recommendation models need a recommendation resource, a draft resource and the label; the
    // label starts at None.
    private fun handleRecommendationProductsState(
        recommendationsFlowable: Flowable<Resource<List<ProductModel>>>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        productCountLabelFlowable: Flowable<Optional<Pair<Long, Int>>>
    ) {
        val disposable = Flowable.combineLatest(
            recommendationsFlowable,
            flowableOderDraft,
            productCountLabelFlowable,
            authorizedBasketOrderDraftFactory::createRecommendationsModel
        )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onRecommendationsModelReceived,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(disposable)
    }

    // Drafts without a disclaimer leave the last disclaimer in place, and withLatestFrom drops a
    // tap made before any disclaimer has arrived.
    private fun handleShowProgressBarDisclaimer(draftResource: Flowable<Resource<OrderDraft>>) {
        val disclaimerFlowable = draftResource.unwrapResource()
            .map { it.progressBar?.disclaimer.toOptional() }
            .unwrapOptional()
        // Each request shows the latest disclaimer of the order draft
        actionShowProgressBarDisclaimerSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(disclaimerFlowable) { _, disclaimer -> disclaimer }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showDisclaimer,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // The payment-in-progress flag becomes true after the view opens payment, and it feeds the
    // unavailable-products dialog state.
    private fun openPayment(orderDraft: OrderDraft) {
        viewState.openPayment(orderDraft)
        actionOnPaymentInProgressSubject.onNext(true)
    }

    // Loading shows four placeholders at once. A non-loading item gives an empty list, which
    // debounce holds for 200 ms and drops if a newer item comes first. Loading at 0, Data at 50
    // and Loading at 120 keep the placeholders, while Data at 50 alone clears them at 250 ms.
    private fun handleProductsLoadingState(orderDraftResourceFlowable: Flowable<Resource<OrderDraft>>) {
        orderDraftResourceFlowable.toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .map {
                if (it is Resource.Loading) {
                    listOf(
                        OrderDraftModel.ProductLoader,
                        OrderDraftModel.ProductLoader,
                        OrderDraftModel.ProductLoader,
                        OrderDraftModel.ProductLoader,
                    )
                } else {
                    emptyList()
                }
            }
            .debounce {
                if (it.isEmpty()) {
                    Flowable.timer(200, TimeUnit.MILLISECONDS).map { emptyList<OrderDraftModel.ProductLoader>() }
                } else {
                    Flowable.just(it)
                }
            }
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onProductLoader, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    // distinctUntilChanged drops a message id equal to the one just shown, even when a different
    // source sent it.
    private fun handleShowErrorMessage(
        initialOrderDraftErrorFlowable: Flowable<Int>,
        logisticsErrorFlowable: Flowable<Int>,
        deliveryTypeErrorFlowable: Flowable<Int>,
    ) {
        Flowable.merge(
            initialOrderDraftErrorFlowable,
            logisticsErrorFlowable,
            deliveryTypeErrorFlowable,
        )
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showMessage, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    // An empty or null product list returns the draft unchanged. Otherwise each product's name is
    // translated, zip rebuilds the list in the original order, and the copied draft is wrapped as
    // a resource. zip emits only after every product's translation has emitted.
    private fun translateOrderDraft(orderDraft: OrderDraft): Flowable<Resource<OrderDraft>> {
        val products = orderDraft.products.orEmpty()

        return when {
            products.isEmpty() -> Flowable.just(
                Resource.Data(orderDraft),
            )

            else -> {
                Flowable.zip(
                    products.map { marketplaceProduct ->
                        translationInteractor.translate(marketplaceProduct.name.toOptional()).map {
                            marketplaceProduct.copy(name = it)
                        }
                    },
                ) { list ->
                    list.asList() as List<MarketplaceProduct>
                }.map {
                    orderDraft.copy(products = it)
                }.asResource()
            }
        }
    }

    /**
     * @return checking b2b availability. If b2b availability is NOT_DETERMINED - method will start anew user availability check
     * otherwise returns current isB2bAvailableFlowable
     */
    private fun changeIsB2bAvailable(
        b2BAvailability: B2bAvailability?,
        isB2bAvailableFlowable: Flowable<Boolean>,
    ): Flowable<Boolean> {
        return if (b2BAvailability == B2bAvailability.NOT_DETERMINED) {
            userInteractor.checkingB2bAvailability()
        } else {
            isB2bAvailableFlowable
        }
    }

    // Looks for the selected interval among the draft's available intervals and sends it. When
    // none matches, the draft's own interval is sent, and with neither nothing is sent. A None
    // selection matches only an interval whose id is null.
    @Throws(ParseException::class)
    private fun sendDateDeliveryOwoxEvent(orderInfo: Pair<Optional<String>, OrderDraft>, isEnabled: Boolean) {
        val deliveryDateId = orderInfo.first
        val orderDraftData = orderInfo.second
        val availableIntervals = orderDraftData.availableIntervals?.find { deliveryDateId.toNullable() == it.intervalId }
        val marketplaceIntervals = orderDraftData.interval

        when {
            availableIntervals != null ->
                owoxService.sendEvent(
                    name = OWOX_EVENT_DELIVERY_DATE,
                    parameters = owoxBundleFactory.createParamsForDateDelivery(availableIntervals),
                    isEnabled = isEnabled,
                )

            marketplaceIntervals != null ->
                owoxService.sendEvent(
                    name = OWOX_EVENT_DELIVERY_DATE,
                    parameters = owoxBundleFactory.createParamsForDateDelivery(marketplaceIntervals),
                    isEnabled = isEnabled,
                )
        }
    }

    // For the delivery order type the draft's address is used, otherwise the shipping info's, and
    // a missing address becomes an empty string. The shipping-info event goes out before the
    // address event.
    private fun sendChooseAndAddressDeliveryOwoxEvent(
        orderInfo: Pair<ShippingInfo, OrderDraft>,
        isEnabled: Boolean,
    ) {
        val shippingInfo = orderInfo.first
        val orderDraftData = orderInfo.second
        val address = orderDraftData.address
        val addressInfo =
            when (orderDraftData.orderType) {
                DELIVERY_TYPE_DELIVERY -> address?.fullAddress.orEmpty()
                else -> shippingInfo.fullAddress.orEmpty()
            }

        owoxService.sendEvent(
            name = OWOX_EVENT_ADD_SHIPPING_INFO,
            parameters = owoxBundleFactory.createParamsForChooseDelivery(orderDraftData),
            isEnabled = isEnabled,
        )
        owoxService.sendEvent(
            name = OWOX_EVENT_DELIVERY_ADDRESS,
            parameters = owoxBundleFactory.createParamsForAddressDelivery(addressInfo),
            isEnabled = isEnabled,
        )
    }

    private fun sendReplacementMethodOwoxEvent(orderInfo: Pair<OrderDraft, Boolean>) {
        val orderDraft = orderInfo.first
        val isEnabled = orderInfo.second
        owoxService.sendEvent(
            name = OWOX_EVENT_REPLACEMENT_METHOD,
            parameters = owoxBundleFactory.createParamsForReplacementMethod(orderDraft),
            isEnabled = isEnabled,
        )
    }

    private fun sendCreateOrderOwoxEvent(orderInfo: Pair<OrderDraft, Boolean>) {
        val orderDraft = orderInfo.first
        val isEnabled = orderInfo.second
        owoxService.sendEvent(
            name = OWOX_EVENT_BEGIN_CHECKOUT,
            parameters = owoxBundleFactory.createParamsForCreateOrder(orderDraft),
            isEnabled = isEnabled,
        )
    }

    fun selectDate(availableIntervalsByDate: AvailableIntervalsByDate) {
        actionSelectDateSubject.onNext(availableIntervalsByDate.date.toOptional())
    }

    // Both overloads push an optional interval id. A null id becomes None, and no draft request
    // follows it.
    fun selectInterval(interval: AvailableIntervalTime) {
        actionSelectAvailableIntervalSubject.onNext(interval.intervalId.toOptional())
    }

    fun selectInterval(intervalId: String?) {
        actionSelectAvailableIntervalSubject.onNext(intervalId.toOptional())
    }

    fun onReplaceOptionChange(option: ReplacementOption) {
        actionChangeReplacementOptionSubject.onNext(option)
    }

    fun updateOrderDraft(newOrderDraft: OrderDraft) {
        actionSaveOrderDraftFromPayment.onNext(newOrderDraft)
    }

    fun openPayment() {
        actionStartPayment.onNext(Unit)
    }

    fun onLegalEntityClicked() {
        actionLegalEntityClickedSubject.onNext(Unit)
    }

    // The new count goes to the analytics, the label and the debounced server change: article 42
    // at count 2 gives (42, 3).
    override fun onPlusButtonClicked(article: Long, productCount: Int) {
        val pair = article to productCount + 1
        actionProductButtonClickSubject.onNext(pair)
        actionShowBasketProductCount.onNext(pair.toOptional())
        actionChangeProductCountInBasket.onNext(pair)
    }

    // At count 1 the pair is (article, 0). It still reaches the server change, but the label
    // filter drops it.
    override fun onMinusButtonClicked(article: Long, productCount: Int) {
        val pair = article to productCount - 1
        actionProductButtonClickSubject.onNext(pair)
        actionShowBasketProductCount.onNext(pair.toOptional())
        actionChangeProductCountInBasket.onNext(pair)
    }

    // The add-to-cart event is sent with the raised count before the availability filter is
    // applied.
    override fun onAddProductToBasket(product: ProductModel) {
        val productWithChangedCount = product.copy(count = product.count + 1)
        appsFlyerService.sendEventAddToCart(productWithChangedCount)
        actionChangeProductCountToBasketSubject.onNext(productWithChangedCount)
    }

    // No add-to-cart event is sent here; the lowered count takes the same path.
    override fun onDeleteProductFromBasket(product: ProductModel) {
        val productWithChangedCount = product.copy(count = product.count - 1)
        actionChangeProductCountToBasketSubject.onNext(productWithChangedCount)
    }

    override fun onDeliveryTypeChanged(deliveryItem: Selectable<ExpressDeliveryItem>) {
        changeDeliveryTypeSubject.onNext(deliveryItem.data)
    }

    override fun showProgressBarDisclaimer() {
        actionShowProgressBarDisclaimerSubject.onNext(Unit)
    }

    // The cached-address update is triggered before the clear.
    override fun basketClear() {
        actionUpdateCashedAddressSubject.onNext(Unit)
        actionBasketClearSubject.onNext(Unit)
    }

    override fun changeShippingInfo() {
        updateShippingInfo.onNext(Unit)
    }

    override fun onProductDetailScreenChanged() {
        actionProductDetailsScreenChangedSubject.onNext(Unit)
    }

    override fun onDeleteImageBehavior(article: Long) {
        // toInt keeps only the low 32 bits of the article.
        actionRemoveProductFromBasket.onNext(article.toInt())
    }

    override fun onOpenProductDetailsClicked() {
        actionShowBasketProductCount.onNext(None)
    }

    override fun addToFavorite(product: ProductModel) {
        addToFavoriteSubject.onNext(product)
    }

    fun onUnavailableProductsDialogHasShown() {
        unavailableProductsDialogHasShownSubject.onNext(true)
    }

    fun onCheckedLegalEntity(isChecked: Boolean) {
        actionB2bCheckedSubject.onNext(isChecked)
    }

    // Has the same effect as checking the legal entity box.
    fun updateDefaultLegalEntity() {
        actionB2bCheckedSubject.onNext(true)
    }

    fun updateB2bChecked() {
        actionUpdateB2bCheckedSubject.onNext(Unit)
    }

    // The server's draft after a delivery-type change enters the draft merge, and the shipping
    // info and shop id are fetched again.
    private fun changeDeliveryTypeSubscribe(orderDraftData: OrderDraft) {
        actionSaveOrderDraftFromPayment.onNext(orderDraftData)
        updateShippingInfo.onNext(Unit)
    }

    // The (0, 0) label pair fails the positive-count filter, so the label stays unchanged. The
    // basket pair then updates the draft through shippingInfoUpdateRequest.
    private fun updateBasketCount(product: Pair<String, String>) {
        actionShowBasketProductCount.onNext((0L to 0).toOptional())
        actionUpdateBasketSubject.onNext(product)
    }

    /** A removal from the basket counts as a change of the cart for the analytics. */
    private fun sendRemoveFromCartEvent(article: Int) {
        sentEventChangeCart()
    }

    /** The cleared basket: its product count and the emptied basket go to the clear-cart event. */
    private fun sendRemoveFromCartEvent(clearResult: Pair<Int, BasketResponse>) {
        viewState.initEventClearCart(clearResult.first, clearResult.second)
    }

    /** A plus or minus tap: the cart changed. */
    private fun sendAddToCartBasketEvent(productCount: Pair<Long, Int>) {
        sentEventChangeCart()
    }
}
