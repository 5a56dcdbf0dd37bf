package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.address.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.repository.OrderDraftFactory
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsPartialState
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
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
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.B2bFunctions
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxInteractor
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.user.domain.mapper.CustomInformationMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This is the basket presenter for an authorized user. View actions arrive through subjects.
 * BehaviorSubjects replay their latest value to new subscribers, while PublishSubjects deliver
 * only to current ones.
 */
class AuthorizedBasketPresenter @Inject constructor(
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    private val owoxInteractor: OwoxInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    galveNorInteractor: GalveNorInteractor,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val owoxService: OwoxService,
    private val authorizedBasketOrderDraftFactory: AuthorizedBasketOrderDraftFactory
) : BasketPresenter(basketInteractor, userInteractor, galveNorInteractor, deliveryAddressInteractor) {

    private val actionSelectAvailableIntervalSubject =
        PublishSubject.create<Optional<String>>()
    private val actionSelectDateSubject =
        PublishSubject.create<Optional<String>>()
    /**
     * The pair is (product id, count), matching ArticleBody(first, second) below.
     */
    private val actionChangeProductCountInBasket =
        BehaviorSubject.create<Pair<Long, Int>>()
    private val actionRemoveProductFromBasket =
        BehaviorSubject.create<Int>()
    private val actionShowBasketProductCount =
        BehaviorSubject.create<Optional<Pair<Long, Int>>>()
    private val actionChangeReplacementOptionSubject =
        PublishSubject.create<ReplacementOption>()
    /**
     * The pair is (shipping method name, shop id).
     */
    private val actionUpdateBasketSubject =
        BehaviorSubject.create<Pair<String, String>>()
    private val actionProductDetailsScreenChangedSubject =
        BehaviorSubject.create<Unit>()
    private val actionStartPayment =
        BehaviorSubject.create<Unit>()
    private val actionSaveOrderDraftFromPayment =
        BehaviorSubject.create<OrderDraft>()
    private val updateShippingInfo =
        PublishSubject.create<Unit>()


    private val actionProductButtonClickSubject =
        PublishSubject.create<Pair<Long, Int>>()
    private val actionChangeProductCountToBasketSubject =
        PublishSubject.create<ProductModel>()
    private val actionBasketClearSubject =
        PublishSubject.create<Unit>()
    private val actionB2bCheckedSubject =
        BehaviorSubject.create<Boolean>()
    private val actionChangeDeliveryDateSubject =
        PublishSubject.create<Pair<Optional<String>, OrderDraft>>()
    private val actionChangeDeliveryAddressSubject =
        PublishSubject.create<Pair<ShippingInfo, OrderDraft>>()
    private val actionChangeReplacementMethodSubject =
        PublishSubject.create<OrderDraft>()
    private val actionBeginCheckoutSubject =
        PublishSubject.create<OrderDraft>()
    private val actionLegalEntityClickedSubject =
        PublishSubject.create<Unit>()
    private val actionUpdateCashedAddressSubject =
        BehaviorSubject.create<Unit>()
    private val actionOnPaymentInProgressSubject =
        PublishSubject.create<Boolean>()
    private val unavailableProductsDialogHasShownSubject =
        PublishSubject.create<Boolean>()
    private val addToFavoriteSubject =
        BehaviorSubject.create<ProductModel>()
    /**
     * This carries the draft's b2b flag. It is written from the initial draft, from setB2bStatus
     * results and on actionUpdateB2bCheckedSubject.
     */
    private val actionInitialOrderDraftSubject =
        BehaviorSubject.create<Boolean>()
    private val actionUpdateB2bCheckedSubject =
        BehaviorSubject.create<Unit>()

    /**
     * Every stream is built here once, when the first view attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val initialOrderDraftFlowable = authorizedBasketInteractor.getOrderDraft()
            .toFlowable()
            .toBehaviorFlowable()

        // This seeds actionInitialOrderDraftSubject with the draft's b2b flag.
        // isB2bCheckedFlowable, and with it legalEntityFlowable, wait for this value.
        initialOrderDraftFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { actionInitialOrderDraftSubject.onNext(it.b2b) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        val selectedCustomerCardholderIdFlowable = userInteractor.fetchSelectedCustomerCardholderId()

        val deliveryAddressesFlowable = deliveryAddressInteractor.fetchAddresses()
            .toBehaviorFlowable()

        // This is true only when owoxState is exactly true, so null counts as false, and keys is
        // neither null nor empty.
        val owoxIntegrationFlowable = owoxInteractor.fetchOwoxStateIntegration()
            .map { it.owoxState == true && it.keys.isNullOrEmpty().not() }
            .toFlowable()
            .toBehaviorFlowable()

        // startWith(Unit) loads shipping info once on attach. Each updateShippingInfo signal then
        // fetches it again. LATEST keeps only the newest pending signal.
        val shippingInfoFlowable = updateShippingInfo
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMapSingle { shippingInfoInteractor.getCurrentShippingInfo() }
            .toBehaviorFlowable()

        // Only BY_COURIER counts as delivery; every other method takes the pickup branch in
        // logisticFlowable.
        val isDeliveryFlowable = shippingInfoFlowable
            .map { it.shippingMethod == ShippingMethod.BY_COURIER }
            .toBehaviorFlowable()

        val legalCompanyListFlowable = userInteractor.fetchLegalCompanyList()

        // The basket is fetched only when this signal fires, on the computation scheduler. The
        // result is reduced to (totalCount, totalPrice).
        val productDetailsScreenChangedFlowable = actionProductDetailsScreenChangedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .flatMapSingle { basketInteractor.fetchBasket() }
            .map {
                Pair(
                    it.totalCount,
                    it.totalPrice
                )
            }
            .asResource()

        // The user property is pushed to the owox service.
        val userPropertyFlowable = userInteractor.getUserProperty()
        userPropertyFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(owoxService::setUserProperty, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        productDetailsScreenChangedFlowable.unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::updateBasketCount, RxThrowable.printStackTrace(logger))
            .let(::autoDisposable)

        val errorMessageOnOpenBasket = productDetailsScreenChangedFlowable.unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)

        // The 700 ms debounce folds rapid count changes into one request carrying the last (id,
        // count) pair. For example, taps at 0, 300 and 600 ms send one request at about 1300 ms.
        // The returned basket is saved locally before its totals are emitted.
        val changeProductCountFlowable = actionChangeProductCountInBasket
            .toFlowable(BackpressureStrategy.LATEST)
            .debounce(700, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.computation)
            .map { ArticleBody(it.first, it.second) }
            .flatMapSingle(basketInteractor::changeProductCountByArticleBody)
            .doOnNext { basketInteractor.saveLocalBasket(it) }
            .map {
                Pair(
                    it.totalCount,
                    it.totalPrice
                )
            }
            .asResource()
            .toBehaviorFlowable()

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

        // The removal analytics event is sent before the remove request, so it is sent even if the
        // request fails. The updated basket then becomes an order-draft update request.
        val removeProductFlowable = actionRemoveProductFromBasket
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .doOnNext { sendRemoveFromCartEvent(it) }
            .flatMap {
                basketInteractor.removeProductFromBasket(it)
                    .toFlowable()
                    .asResource()
            }
            .mapResource(OrderDraftFactory::createOrderDraftRequest)
            .flatMapResource { authorizedBasketInteractor.updateOrderDraft(it).asResource() }
            .doOnNext { addToBasketErrorHandler(it) }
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

        val basketClearFlowable = actionBasketClearSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { localBasketFlowable }
            .flatMap(authorizedBasketInteractor::basketClear)
            .toBehaviorFlowable()

        // The first element of the clear result is sent as the new total product price of the
        // draft.
        val basketClearOrderDraftFlowable = basketClearFlowable
            .map { it.first }
            .map {
                val totalProductPriceUpdateRequest = CreateOrderDraftRequest.Builder()
                    .withTotalProductPrice(it)
                    .build()
                totalProductPriceUpdateRequest
            }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).asResource() }

        // switchMap drops the logistic request for the previous delivery type. That way a late
        // pickup response cannot replace courier logistics, or the reverse.
        val logisticFlowable = isDeliveryFlowable
            .switchMap { isDelivery ->
                if (isDelivery) {
                    deliveryAddressInteractor.fetchDeliveryLogistic()
                } else {
                    shippingInfoInteractor.fetchPickupLogistic()
                }
            }
            .toBehaviorFlowable()

        val savedReplacementOptionFlowable = userInteractor.fetchCustomInformation()
            .map(CustomInformationMapper::replacementOption)
            .toFlowable()
            .toBehaviorFlowable()

        // The shop id is refetched on the same triggers as the shipping info. It feeds
        // recommendations, intervals and the checkout button.
        val shopIdFlowable = updateShippingInfo
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMapSingle { shippingInfoInteractor.getShopId() }

        val basketUpdateResponse = actionUpdateBasketSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // startWith(None) gives combineLatest consumers a value before any interval is chosen.
        // dateUpdateRequest removes None, so attaching sends no date update.
        val actionSelectAvailableIntervalFlowable = actionSelectAvailableIntervalSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(None)
            .toBehaviorFlowable()

        val selectedDateFlowable = actionSelectDateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(None)

        // The pair is destructured as (shipping method name, shop id).
        val shippingInfoUpdateRequest = basketUpdateResponse
            .map {
                val (shippingMethodName: String, shopId: String) = it
                val shippingInfo = CreateOrderDraftRequest.Builder()
                    .withShippingInfo(
                        shippingMethodName = shippingMethodName,
                        shopId = shopId
                    )
                    .build()
                shippingInfo
            }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).asResource() }

        val dateUpdateRequest = actionSelectAvailableIntervalFlowable
            .unwrapOptional()
            .map {
                val dateRequest = CreateOrderDraftRequest.Builder()
                    .withSelectedDeliveryDateTime(deliveryDateTime = it)
                    .build()
                dateRequest
            }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).asResource() }

        val paymentChangeUpdateRequest = actionSaveOrderDraftFromPayment
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .asResource()

        // zip pairs the first draft with the saved replacement option. The filter passes only when
        // a saved option exists. selectReplacementOption may still give None, which unwrapOptional
        // removes.
        val defaultReplacementOptionFlowable = Flowables.zip(
            initialOrderDraftFlowable,
            savedReplacementOptionFlowable
        )
            .filter { (_, savedReplacementOption) -> savedReplacementOption is Some }
            .map(authorizedBasketOrderDraftFactory::selectReplacementOption)
            .unwrapOptional()
            .toBehaviorFlowable()

        val changeDeliveryTypeFlowable = changeDeliveryTypeSubject.toFlowable(BackpressureStrategy.LATEST)
        val actionChangeReplacementOptionFlowable = actionChangeReplacementOptionSubject.toFlowable(BackpressureStrategy.LATEST)

        // distinctUntilChanged stops re-selecting the same option from sending a second update.
        // Each resulting draft is forwarded to the replacement-method analytics subject.
        val changeReplacementOrderDraftFlowable = Flowable.merge(
            defaultReplacementOptionFlowable,
            actionChangeReplacementOptionFlowable
        )
            .distinctUntilChanged()
            .map {
                val replacementOptionType = CreateOrderDraftRequest.Builder()
                    .withReplacementOptionType(replacementOption = it)
                    .build()

                replacementOptionType
            }
            .flatMap { authorizedBasketInteractor.updateOrderDraft(it).asResource() }
            .doOnResourceData(actionChangeReplacementMethodSubject::onNext)
            .toBehaviorFlowable()

        val defaultCustomerFlowable = userInteractor.fetchDefaultCustomer()
            .map { defaultCustomer ->
                Pair(
                    defaultCustomer.cardholderId,
                    defaultCustomer.legalCompany
                )
            }
            .asResource()

        val b2bAvailable = userInteractor.isB2bAvailable()

        // This stays false until getB2bAvailability emits. After that it is the AND of both
        // checks; for example, true and false gives false.
        val b2bAvailability = userInteractor.getB2bAvailability()
            .flatMap {
                b2bAvailable.map { isB2bAvailable -> isB2bAvailable && it }
            }
            .startWith(false)
            .toBehaviorFlowable()

        val hasLegalPersonCardFlowable = Flowables.combineLatest(
            b2bAvailable,
            b2bAvailability,
            B2bFunctions::getB2bLegalEntityFlowable
        )

        // withLatestFrom drops a toggle that arrives before hasLegalPersonCardFlowable has
        // emitted. The filter also ignores a toggle when there is no legal person card. After
        // setB2bStatus, the returned draft's b2b flag goes back into
        // actionInitialOrderDraftSubject, so isB2bCheckedFlowable follows the returned draft, not
        // the raw checkbox value.
        val b2bCheckedFlowable = actionB2bCheckedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(hasLegalPersonCardFlowable)
            .filter { (_, hasLegalPersonCard) -> hasLegalPersonCard }
            .flatMapSingle { (isChecked, _) -> userInteractor.setB2bStatus(isChecked) }
            .doOnNext { actionInitialOrderDraftSubject.onNext(it.b2b) }
            .asResource()
            .toBehaviorFlowable()

        val isB2bCheckedFlowable = actionInitialOrderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // The default customer is emitted only while B2B is checked and a legal person card
        // exists. Otherwise the inner stream is empty and nothing new is emitted.
        val legalEntityFlowable = isB2bCheckedFlowable
            .combineLatest(hasLegalPersonCardFlowable)
            .flatMap { (isB2bChecked, hasLegalPersonCard) ->
                if (isB2bChecked && hasLegalPersonCard) defaultCustomerFlowable else Flowable.empty()
            }
            .distinctUntilChanged()
            .toBehaviorFlowable()

        val legalEntityList = legalEntityFlowable.unwrapResource()

        val legalInfoFlowable = Flowables.combineLatest(
            legalEntityFlowable,
            selectedCustomerCardholderIdFlowable,
            legalCompanyListFlowable
        )

        // Only successful drafts pass; loading and error states are filtered out.
        val orderDraftDataFlowable = initialOrderDraftFlowable
            .asResource()
            .filter { it is Resource.Data }
            .map { (it as Resource.Data).value }

        // This runs on every change of legal info, paired with the latest successful draft. It is
        // skipped until the legal entity part is Resource.Data. switchMapSingle drops a pending
        // request from older legal info when newer info arrives. Single.fromCallable defers
        // createLegalEntityRequest until subscription.
        val b2bOrderDraftFlowable = legalInfoFlowable
            .withLatestFrom(orderDraftDataFlowable) { legalInfo, currentDraft -> Pair(legalInfo, currentDraft) }
            .filter { (legalInfo, _) -> legalInfo.first is Resource.Data }
            .map { (legalInfo, currentDraft) -> Triple(legalInfo.second, legalInfo.third, currentDraft) }
            .switchMapSingle { (selectedCardholderId, legalCompanies, currentDraft) ->
                Single.fromCallable {
                    authorizedBasketOrderDraftFactory.createLegalEntityRequest(
                        selectedCardholderId,
                        legalCompanies,
                        currentDraft
                    )
                }
            }
            .flatMapResource { authorizedBasketInteractor.updateOrderDraft(it).asResource() }

        // This is true only while the combined resource is Loading. combineLatest waits until all
        // four sources have emitted. startWith(false) keeps the B2B block from counting as loading
        // before that.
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

        // take(1) restricts this to the first successful draft.
        val currentDraftFlowable = orderDraftDataFlowable.take(1)

        // This compares shipping info only against the first successful draft, via take(1). An
        // update is sent only when isDeliveryTypeChanged reports a difference.
        val initialDeliveryTypeCheckFlowable = shippingInfoFlowable
            .combineLatest(currentDraftFlowable)
            .filter { (shippingInfo, currentDraft) ->
                authorizedBasketOrderDraftFactory.isDeliveryTypeChanged(shippingInfo, currentDraft)
            }
            .map { it.first }
            .flatMap {
                authorizedBasketInteractor.updateOrderDraft(OrderDraftFactory.createDeliveryTypeRequest(it))
                    .asResource()
            }
            .doOnResourceData { unavailableProductsDialogHasShownSubject.onNext(false) }
            .toBehaviorFlowable()

        // Nine sources of order-draft updates are merged here. The 400 ms debounce lets only the
        // last value of a burst reach validateOrderDraft. For example, the initial draft at 0 ms
        // and a delivery-type update at 250 ms give one validation, at about 650 ms. In RxJava, an
        // onError from any merged source ends the merged stream.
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

        val validOrderDraftFlowable = createOrderDraft.unwrapResource()

        // Each distinct shipping info sends a delivery-type update. switchMap discards the
        // response for shipping info that has since been replaced. Clearing the dialog flag lets
        // the unavailable-products dialog show again for the new delivery type.
        val deliveryTypeOrderDraftFlowable = shippingInfoFlowable
            .distinctUntilChanged()
            .switchMap { shippingInfo ->
                authorizedBasketInteractor.updateOrderDraft(OrderDraftFactory.createDeliveryTypeRequest(shippingInfo))
                    .asResource()
            }
            .doOnResourceData { unavailableProductsDialogHasShownSubject.onNext(false) }
            .toBehaviorFlowable()

        // This is the draft stream that almost every handle* call below reads.
        // startWith(Resource.Loading()) gives those consumers a loading state before the first
        // draft arrives. prepareOrderDraft is then applied through flatMapResource.
        val createResource = Flowable.merge(
            createOrderDraft,
            changeReplacementOrderDraftFlowable,
            deliveryTypeOrderDraftFlowable
        )
            .startWith(Resource.Loading())
            .flatMapResource(::prepareOrderDraft)
            .toBehaviorFlowable()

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
                // take(1) on both sources makes each trigger read the current valid draft and
                // saved option once and then complete. The distinctUntilChanged that follows stops
                // the same option from being pushed twice in a row.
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

        // The latest createResource value is taken when payment starts. A press before
        // createResource has emitted is dropped. The checkout analytics event is sent before
        // openPayment runs.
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

        // Only Some values whose second element is above 0 pass. For example, Some(5L to 0) is
        // dropped. startWith(None) lets combining consumers emit before any count is shown.
        val showBasketProductCountFlowable = actionShowBasketProductCount
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it is Some }
            .filter { (it.orNull()?.second ?: 0) > 0 }
            .startWith(None)

        // The option is written as the preference only when it differs from the saved one; an
        // equal pair maps to None and is dropped. distinctUntilChanged prevents writing the same
        // name twice in a row.
        Flowables.combineLatest(
            actionChangeReplacementOptionFlowable,
            savedReplacementOptionFlowable
        )
            .subscribeOn(schedulers.computation)
            .map { (selectedReplacementOption, savedReplacementOption) ->
                if (savedReplacementOption.orNull() != selectedReplacementOption) {
                    Some(selectedReplacementOption.name)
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

        shopIdFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::getRecommendations,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        val recommendationResourceFlowable = recommendationSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(galveNorInteractor::updateRecommendations)
            .distinctUntilChanged()
            .asResource()
            .toBehaviorFlowable()

        val errorMessageRecommendationProducts =
            recommendationResourceFlowable.unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        val discountRemoteConfig = firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.DISC_OFF_PARAM)

        // Every createResource emission is combined with the latest shipping info to rebuild the
        // unavailable-products state.
        val unavailableOrderDraftsPartialViewState =
            Flowable.combineLatest(shippingInfoFlowable, createResource, authorizedBasketOrderDraftFactory::createUnavailableProducts)
                .map(BasketOrderDraftViewStateMapper::mapOrderDraftsToUnavailableProductsViewState)
                .toBehaviorFlowable()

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

        // startWith(false) lets the combineLatest below emit before this subject fires.
        val unavailableProductsDialogActionPartialViewState =
            unavailableProductsDialogHasShownSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(false)

        // startWith(false) lets the combineLatest below emit before payment starts.
        val onPaymentInProgressPartialViewState =
            actionOnPaymentInProgressSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(false)

        // The latest dialog-shown and payment-in-progress flags overwrite those fields of the
        // partial state. scan then folds the partial states into an UnavailableProductsViewState,
        // starting from its default value.
        Flowables.combineLatest(
            unavailableProductsDialogActionPartialViewState,
            onPaymentInProgressPartialViewState,
            unavailableOrderDraftsPartialViewState
        )
        { unavailableProductsDialogActionPartialState,
          onPaymentInProgressPartialState, orderDraftPartialState ->
            orderDraftPartialState.copy(
                isDialogShown = unavailableProductsDialogActionPartialState,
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

        // Every interval selection, including the initial None, is paired with the draft and
        // forwarded to date analytics.
        actionSelectAvailableIntervalFlowable
            .combineLatest(initialOrderDraftFlowable)
            .observeOn(schedulers.computation)
            .subscribe(
                actionChangeDeliveryDateSubject::onNext,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        actionChangeDeliveryDateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(owoxIntegrationFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (changeDate, owoxIsConfirmed) ->
                    owoxService.sendTimeIntervalOwoxEvent(
                        changeDate.first.orNull(),
                        changeDate.second,
                        owoxIsConfirmed
                    )
                },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        actionProductButtonClickSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { sendAddToCartBasketEvent(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Unavailable products are ignored. Available ones go into the debounced count-change
        // chain as (id, count).
        actionChangeProductCountToBasketSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.isAvailable }
            .map { Pair(it.id, it.count) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { actionChangeProductCountInBasket.onNext(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        basketClearFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { sendRemoveFromCartEvent(it) },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Unavailable delivery types are ignored. If checkDeliveryType emits nothing, the
        // requested type is used as is. After the change, updateShippingInfo triggers a refetch of
        // both the shipping info and the shop id.
        changeDeliveryTypeSubject.toFlowable(BackpressureStrategy.LATEST)
            .filter { it.isAvailable }
            .flatMap {
                shippingInfoInteractor.checkDeliveryType(it)
                    .toFlowable()
                    .switchIfEmpty(Flowable.just(it))
            }
            .withLatestFrom(shippingInfoFlowable)
            .flatMapSingle { (changeDeliveryType, currentShippingInfo) ->
                authorizedBasketInteractor.changeDeliveryType(
                    changeDeliveryType,
                    currentShippingInfo
                )
            }
            .doOnNext { updateShippingInfo.onNext(Unit) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::changeDeliveryTypeSubscribe,
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Each distinct shipping info is paired with the draft and forwarded to delivery-type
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

        actionChangeDeliveryAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(owoxIntegrationFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (deliveryAddressValue, owoxIsConfirmed) ->
                    owoxService.sendDeliveryTypeOwoxEvent(
                        deliveryAddressValue.first,
                        deliveryAddressValue.second,
                        owoxIsConfirmed
                    )
                },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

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
                { viewState.navigateToLegalEntities() },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)


        // This runs only when a cached address exists. Its comment is applied against the latest
        // address list and then saved.
        actionUpdateCashedAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { userInteractor.fetchCashedAddress() }
            .filter { it is Some }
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

        // The basket message is built only after the draft and the B2B flag have stayed unchanged
        // for 1000 ms.
        deliveryTypeOrderDraftFlowable.unwrapResource()
            .combineLatest(isB2bCheckedFlowable)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .flatMap { (orderDraft, isB2bChecked) ->
                authorizedBasketOrderDraftFactory.getBasketMessage(orderDraft, isB2bChecked)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                this::showBasketMessage,
                { throwable ->
                    RxThrowable.printStackTrace(logger)(throwable)
                }
            )
            .let(::autoDisposable)

        addToFavoriteSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { addProductToFavorite(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { },
                RxThrowable.printStackTrace(logger)
            )
            .let(::autoDisposable)

        // Errors from the initial draft, the logistics and the delivery-type check go to
        // handleShowErrorMessage, not to showMessage.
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

}
