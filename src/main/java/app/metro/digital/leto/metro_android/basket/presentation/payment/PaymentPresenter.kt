/*
 * Runs the checkout payment screen: it keeps the current order draft, builds the selectable list
 * of payment options, sends each change to the server as a draft update and renders every draft
 * that comes back. Public methods called by the view only push events into subjects, and
 * onFirstViewAttach wires all the reactive pipelines that consume them. The subjects that are
 * BehaviorSubjects keep their latest value, so such an event sent before wiring is still seen once
 * wiring is done; the PublishSubjects drop it. The shared state is orderDraftSubject, the latest
 * draft, and the pair paymentItemsSubject and previousPaymentItemsSubject, the current and undo
 * option lists. Starting an order clears the family basket, adds items back to the basket where
 * needed and opens the order status, while analytics and loyalty registration run beside these
 * steps.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.basket.data.mapper.OrderDraftFunction
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.isIntervalInactive
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.isIntervalNotAvailable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.repository.OrderDraftFactory
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentOptions
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.presentation.BasketFactory
import app.metro.digital.leto.metro_android.basket.presentation.MarketplacePaymentMethodDetails
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.domain.error.NetworkErrorFactory
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain.SettingsInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.OrderAction
import app.metro.digital.leto.metro_android.helpers.PaymentMethodFactory
import app.metro.digital.leto.metro_android.helpers.UnavailableProductsFactory
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.core.utils.schedulersIoToMain
import app.metro.digital.leto.metro_android.models.airagency.response.MastercardDefaultCashbackData
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxInteractor
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.user.domain.mapper.CustomInformationMapper
import app.metro.digital.leto.metro_android.utm.domain.UtmMarkInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.IOException

/**
 * Instances come only from Builder. The orderDraft passed in is the starting draft, and it is the
 * fallback wherever orderDraftSubject has no value.
 */
class PaymentPresenter private constructor(
    private val orderDraft: OrderDraft,
    private val paymentInteractor: PaymentInteractor,
    private val basketInteractor: BasketInteractor,
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val userInteractor: UserInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val owoxInteractor: OwoxInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val amountFormat: AmountFormat.Builder,
    private val appsFlyerService: AppsFlyerService,
    private val utmMarkInteractor: UtmMarkInteractor,
    private val orderDraftFunction: OrderDraftFunction

) : BaseMvpPresenter<PaymentView>() {

    private companion object {
        /**
         * Sent as the promocode of the draft request built when the user deletes the promocode.
         */
        const val DEFAULT_PROMOCODE = ""
        /**
         * Index of the option preselected when the draft has no payment option and online card
         * payment is not offered.
         */
        const val DEFAULT_PAYMENT_OPTION_INDEX = 0
        /**
         * An assembly fee equal to this, or a missing fee, hides the assembly block for pickup
         * orders.
         */
        const val PRICE_ZERO = 0
        /**
         * Compared with OrderDraft.orderType to tell pickup from other order types.
         */
        const val ORDER_TYPE_PICKUP = "pickup"
        /**
         * Option id that is preselected when offered; selecting it also tells the view that
         * payment is online.
         */
        const val BY_CARD_ONLINE = "card_recurring"
        /**
         * Option id that opens the cash ATM dialog, and that sends an undo through
         * PaymentMethodFactory.updatePayment.
         */
        const val BY_CASH_ATM = "cash_atm"
        /**
         * A loyalty card id equal to this skips order registration in registerOrderMnogoru.
         */
        const val EMPTY_MNOGORU_CARD = ""
    }

    /**
     * Takes the dependencies at construction and the draft through append. append must be called
     * before build, because build reads a lateinit property and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    class Builder(
        private val paymentInteractor: PaymentInteractor,
        private val basketInteractor: BasketInteractor,
        private val authorizedBasketInteractor: AuthorizedBasketInteractor,
        private val settingsInteractor: SettingsInteractor,
        private val userInteractor: UserInteractor,
        private val yandexMetricaInteractor: YandexMetricaInteractor,
        private val owoxService: OwoxService,
        private val owoxBundleFactory: OwoxBundleFactory,
        private val owoxInteractor: OwoxInteractor,
        private val deliveryAddressInteractor: DeliveryAddressInteractor,
        private val amountFormat: AmountFormat.Builder,
        private val appsFlyerService: AppsFlyerService,
        private val utmMarkInteractor: UtmMarkInteractor,
        private val orderDraftFunction: OrderDraftFunction


    ) {
        private lateinit var orderDraft: OrderDraft

        /**
         * Returns this Builder, so the call can be chained into build().
         */
        fun append(orderDraft: OrderDraft) = apply {
            this.orderDraft = orderDraft
        }

        fun build() = PaymentPresenter(
            orderDraft,
            paymentInteractor,
            basketInteractor,
            authorizedBasketInteractor,
            settingsInteractor,
            userInteractor,
            yandexMetricaInteractor,
            owoxService,
            owoxBundleFactory,
            owoxInteractor,
            deliveryAddressInteractor,
            amountFormat,
            appsFlyerService,
            utmMarkInteractor,
            orderDraftFunction
        )
    }

    /**
     * Current option list with its selection. Each distinct list that reaches it goes to
     * newUpdatePaymentMethod, which sends the selection to the server.
     */
    private val paymentItemsSubject =
        BehaviorSubject.create<List<MarketplacePaymentMethodDetails>>()
    /**
     * Snapshot restored by onPreviousPaymentMethod. newOnSelectPaymentMethodDetails fills it
     * before a selection changes, and getPaymentMethods fills it after a rebuild.
     */
    private val previousPaymentItemsSubject =
        BehaviorSubject.create<List<MarketplacePaymentMethodDetails>>()
    private val actionStartOrder = BehaviorSubject.create<Unit>()
    private val actionDeletePromocode = BehaviorSubject.create<Unit>()
    /**
     * Option id for options whose methodRequired is false; it becomes a draft update and is saved
     * as the preferred option.
     */
    private val paymentOptionSubject = BehaviorSubject.create<String>()
    /**
     * Pair of payment provider id and option id for options that require a method.
     */
    private val paymentMethodSubject = BehaviorSubject.create<Pair<String, String>>()
    /**
     * Seeded with the starting draft, so the screen renders it at once; later it holds each draft
     * returned by the server or passed to updateOrderDraft.
     */
    private val orderDraftSubject = BehaviorSubject.createDefault(orderDraft)
    private val mastercardCashbackSubject = BehaviorSubject.create<Unit>()
    /**
     * Receives a loyalty registration body only after checkMnogoruStateIntegration finds the
     * integration active.
     */
    private val sendRegisterOrderMnogoruSubject = BehaviorSubject.create<RegisterOrderMnogoruBody>()
    /**
     * Receives a registration body for each successfully started order, from
     * sendEventsToAnalytics.
     */
    private val fetchMnogoruStateSubject = BehaviorSubject.create<RegisterOrderMnogoruBody>()

    /**
     * PublishSubject, so events sent while nothing is subscribed are lost.
     */
    private val actionChangePaymentTypeSubject =
        PublishSubject.create<Pair<MarketplacePaymentOptions, OrderDraft>>()

    private val actionChangePromoCodeSubject =
        PublishSubject.create<String>()

    private val actionMakePurchaseSubject =
        PublishSubject.create<OrderStart>()

    /**
     * Each emission fetches the default customer. That result both recreates the draft from the
     * basket and is shown on screen, so no basket-based draft request goes out until this fires
     * once.
     */
    private val updateCustomerSubject = BehaviorSubject.create<Unit>()
    private val updateConsigneeSubject = BehaviorSubject.create<Unit>()
    private val actionChangeLegalEntitySubject = BehaviorSubject.create<Unit>()

    private val actionOpenAddressSubject = BehaviorSubject.create<Unit>()
    private val actionOpenContactSubject = BehaviorSubject.create<Unit>()
    private val actionOpenCommentSubject = BehaviorSubject.create<Unit>()
    /**
     * Fired by openOrder to save the delivery address with an updated comment.
     */
    private val actionUpdateCashedAddressSubject = BehaviorSubject.create<Unit>()

    /**
     * Card id to deactivate; the outcome triggers one of two messages and, on success, a refetch
     * of the draft.
     */
    private val actionDeleteCardSubject = BehaviorSubject.create<String>()

    /**
     * Each emission refetches the draft from the server and rebuilds the option list from it.
     */
    private val actionGetOrderDraftSubject = BehaviorSubject.create<Unit>()

    /**
     * Created when the presenter is constructed and shared by the title label and the terms popup.
     * Only offers marked active pass the filter.
     */
    private val mastercardCashbackFlowable = AirAgencyRemoteDataSource
        .getMasterCardCashBack()
        .filter { it.isActive }
        .map(MastercardDefaultCashbackData::masterCardCashBackAction)
        .toFlowable()
        .toBehaviorFlowable()

    /**
     * Runs once per presenter. The draft and option-list subscribers are set up first, then the
     * initial list is pushed and the cashback title is requested, and only after that are the
     * remaining pipelines wired.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initPaymentMethodsSubject()
        initOrderDraftSubject()
        getPaymentMethods()
        getMasterCardCashback()

        // Reports checkout start once, with the starting draft.
        Flowable.just(orderDraft)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(appsFlyerService::sendEventInitiatedCheckout, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        userInteractor
            .getUserProperty()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                owoxService::setUserProperty,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Cardholder id of the selected customer, one of the four inputs needed before a draft can
        // be rebuilt from the basket.
        val fetchCustomerCardholderIdFlowable = userInteractor
            .fetchSelectedCustomerCardholderId()
            .unwrapOptional()

        // Delivery addresses, used with the saved address when its comment is updated after an
        // order.
        val addressesFlowable = deliveryAddressInteractor
            .fetchAddresses()
            .toBehaviorFlowable()

        val latestOrderDraftFlowable = orderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()

        // Whenever a draft has no payment option, or an option without an id, the list is reset to
        // every option of the draft's interval, none selected. For example, two offered options
        // give a list of two items that are both unselected.
        latestOrderDraftFlowable
            .filter { orderDraft -> orderDraft.paymentOption?.id == null }
            .map { orderDraft -> createNotSelectedPaymentOptions(orderDraft) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ paymentItemsSubject.onNext(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Owox events are sent as enabled only when both the content flag and the response flag
        // are true.
        val fetchOwoxStateIntegrationFlowable = owoxInteractor.fetchOwoxStateIntegration()
            .map { response -> response.content.isActive.and(response.isActive) }
            .toFlowable()
            .toBehaviorFlowable()

        // Zipped with a single-item flowable, so at most one value passes. latestOrderDraft is
        // read once while wiring, and only a true result, where B2B is available and the draft is
        // b2b, triggers updateCustomerAndConsignee.
        val b2bFlowable = userInteractor.isB2bAvailable()
            .zipWith(Flowable.just(latestOrderDraft))
            .map { (b2bActive, orderDraft) -> b2bActive && orderDraft.b2b }
            .filter { it }
            .toBehaviorFlowable()

        val legalEntityListFlowable = userInteractor.fetchLegalCompanyList()

        // Saved payment preference of the user. It seeds both the option stream and the method
        // stream below, so the stored choice is applied before any new selection.
        val customPaymentOptionFlowable = userInteractor
            .fetchCustomInformation()
            .map { CustomInformationMapper.paymentOption(it) }
            .toFlowable()
            .unwrapOptional()
            .toBehaviorFlowable()

        val orderDraftPaymentInfoFlowable = customPaymentOptionFlowable
            .flatMap {
                // A preference without a method goes to the option-only update; the next stream
                // handles one with a method.
                if (it.method.isNullOrEmpty()) {
                    Flowable.just(it.option)
                } else {
                    Flowable.empty()
                }
            }

        // promocode block
        val deleteCouponCodeFlowable = actionDeletePromocode
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                CreateOrderDraftRequest(
                    promocode = DEFAULT_PROMOCODE
                )
            }

        // The saved option id, if any, comes first, then each id chosen on screen. Every value is
        // both stored as the preference and sent as a draft update.
        val updatePaymentOptionFlowable = paymentOptionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(orderDraftPaymentInfoFlowable)
            .toBehaviorFlowable()

        // Stores each option id as the preferred one; the result is ignored and errors are only
        // logged.
        updatePaymentOptionFlowable
            .map(CustomInformationMapper::paymentOptionRequest)
            .flatMapSingle { userInteractor.setPreferredPaymentOption(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        val updatePaymentOptionIdFlowable = updatePaymentOptionFlowable
            .map {
                CreateOrderDraftRequest(
                    paymentOptionId = it
                )
            }

        // The saved method and option pair, if any, comes first, then each pair chosen on screen,
        // in the order of provider id then option id.
        val updatePaymentMethodsInfoFlowable = paymentMethodSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(
                customPaymentOptionFlowable.flatMap {
                    if (it.method != null) {
                        Flowable.just(it.method to it.option)
                    } else {
                        Flowable.empty()
                    }
                }
            )
            .toBehaviorFlowable()

        // Stores each method and option pair as the preference; the result is ignored.
        updatePaymentMethodsInfoFlowable
            .map(CustomInformationMapper::paymentMethodRequest)
            .flatMapSingle { userInteractor.setPreferredPaymentOption(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // The first element of the pair becomes paymentMethodId and the second becomes
        // paymentOptionId.
        val updatePaymentMethodsFlowable = updatePaymentMethodsInfoFlowable
            .map { (paymentProviderId, paymentOptionId) ->
                CreateOrderDraftRequest(
                    paymentOptionId = paymentOptionId,
                    paymentMethodId = paymentProviderId
                )
            }

        val updateOrderDraftFromBasketFlowable = updateCustomerSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { userInteractor.fetchDefaultCustomer() }

        // The basket is read once, as the basket input for rebuilding the draft.
        val basketFlowable = basketInteractor
            .fetchBasket()
            .toFlowable()

        // Emits only after all four sources have produced a value. After that, each new default
        // customer builds a new request from the latest basket, cardholder id and legal entities.
        val createOrderDraftFlowable = Flowables
            .combineLatest(
                basketFlowable,
                updateOrderDraftFromBasketFlowable,
                fetchCustomerCardholderIdFlowable,
                legalEntityListFlowable,
                OrderDraftFactory::updateOrderDraftRequest
            )


        // Every server-side update lands here, and the returned draft becomes the latest draft
        // that the screen renders. The changes go to the server one at a time, in the order they
        // were made, so the last draft shown is the one the server keeps. An error from any
        // merged source ends the merged stream for all four.
        Flowable.merge(
            updatePaymentOptionIdFlowable,
            updatePaymentMethodsFlowable,
            deleteCouponCodeFlowable,
            createOrderDraftFlowable
        )
            .concatMapMaybe { request ->
                authorizedBasketInteractor.updateOrderDraft(request)
                    .doOnError { RxThrowable.printStackTrace(logger).invoke(it) }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ orderDraftSubject.onNext(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Wires the cashback popup so that onMasterCardCashBackClicked takes effect.
        showMasterCardCashBackPopup()

        // Each start tap calls orderStart, wrapped as a resource so a failed call does not end the
        // stream. Success and error are then split into two separate subscribers.
        val orderStartFlowable = actionStartOrder
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { paymentInteractor.orderStart().asResource() }
            .toBehaviorFlowable()

        // On success this chain reports analytics, clears the family basket, works out the
        // unavailable products against the latest draft, adds items back to the basket and opens
        // the order. A failed basket clear or basket update is logged and the chain goes on with
        // the order response, so the order screen still opens.
        orderStartFlowable
            .unwrapResource()
            .observeOn(schedulers.computation)
            .doOnNext(::sendEventsToAnalytics)
            .flatMap { response ->
                authorizedBasketInteractor.clearFamilyBasket().map { response }
                    .doOnError { RxThrowable.printStackTrace(logger).invoke(it) }
                    .onErrorReturnItem(response)
            }
            .map { response ->
                UnavailableProductsFactory.initUnavailableProductsForAddBasket(
                    response,
                    latestOrderDraft
                )
            }
            .flatMap { pair ->
                updateBasket(pair)
                    .doOnError { RxThrowable.printStackTrace(logger).invoke(it) }
                    .onErrorReturnItem(pair.first)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::openOrder) { RxThrowable.printStackTrace(logger).invoke(it) }
            .autoDisposable()

        // Runs after an order opens. It goes on only when a delivery address is saved (Some), then
        // pairs it with the latest address list, updates its comment and saves it. Taps made
        // before the address list has emitted are dropped by withLatestFrom.
        actionUpdateCashedAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { userInteractor.getDeliveryAddress() }
            .filter { it is Some }
            .unwrapOptional()
            .withLatestFrom(addressesFlowable)
            .map { EditAddressDetailsFactory.updateComment(it) }
            .flatMapCompletable(userInteractor::saveDeliveryAddress)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // Failed order starts go to handleOrderStartError.
        orderStartFlowable
            .unwrapResourceError()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::handleOrderStartError, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        fun fetchMnogoruCardIntegrationFlowable() =
            authorizedBasketInteractor.fetchMnogoruStateIntegration().toFlowable()

        fun fetchMnogoruRegisterOrderFlowable() =
            fetchMnogoruStateSubject
                .toFlowable(BackpressureStrategy.LATEST)

        // Zip pairs each order body with the integration emission in the same position. The order
        // then carries only the isActive flag of the integration.
        fun checkMnogoruIntegration() = fetchMnogoruRegisterOrderFlowable()
            .zipWith(fetchMnogoruCardIntegrationFlowable())
            .map { (order, integration) ->
                order to integration.isActive
            }

        // Pairs each forwarded body with the loyalty card result in the same position, then
        // registers the order or completes without doing anything.
        fun fetchMnogoruCard() = sendRegisterOrderMnogoruSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .zipWith(settingsInteractor.fetchMnogoruCard())
            .flatMapCompletable(::registerOrderMnogoru)

        checkMnogoruIntegration()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::checkMnogoruStateIntegration, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        fetchMnogoruCard()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Owox block

        actionChangePaymentTypeSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(
                fetchOwoxStateIntegrationFlowable
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ (orderInfo, isEnabled) ->
                sendSelectPaymentOwoxEvent(orderInfo, isEnabled)
            }, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // Blank coupons are not reported; see sendPromocodeOwoxEvent.
        actionChangePromoCodeSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(
                fetchOwoxStateIntegrationFlowable
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendPromocodeOwoxEvent,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Purchase events come from sendEventsToAnalytics, one for each started order.
        actionMakePurchaseSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(
                fetchOwoxStateIntegrationFlowable
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendPurchaseOwoxEvent,
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)

        // Shows every fetched default customer, the same values that feed the draft rebuild above.
        updateOrderDraftFromBasketFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.showCustomer(it)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()


        actionChangeLegalEntitySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.openDefaultLegalEntityScreen()
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // At most one emission, when B2B applies, which starts the customer fetch and with it the
        // basket-based draft update.
        b2bFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                updateCustomerAndConsignee()
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Opens the address editor with the address of the latest draft at the moment of the tap.
        actionOpenAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(latestOrderDraftFlowable)
            .map { (_, orderDraft) -> orderDraft }
            .map(OrderDraft::address)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.openEditAddressDetails(it)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Opens the contact editor with the whole latest draft.
        actionOpenContactSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(latestOrderDraftFlowable)
            .map { (_, orderDraft) -> orderDraft }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.openEditContactDetails(it)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Opens the comment editor with the address of the latest draft.
        actionOpenCommentSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(latestOrderDraftFlowable)
            .map { (_, orderDraft) -> orderDraft }
            .map(OrderDraft::address)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.openEditCommentDetails(it)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Wrapped as a resource so one failed deletion does not stop later deletions.
        val deletePaymentMethodFlowable = actionDeleteCardSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { paymentInteractor.deactivateCard(it).asResource() }
            .toBehaviorFlowable()

        deletePaymentMethodFlowable
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.showMessage(R.string.map_deleted_successfully)
                // Refetches the draft so the option list no longer shows the deleted card.
                updateCardList()
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        deletePaymentMethodFlowable
            .unwrapResourceError()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.showMessage(R.string.card_could_not_be_deleted)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()


        // Hides loading either way. On success the fetched draft is rendered and the option list
        // is rebuilt from it, not from the starting draft.
        actionGetOrderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { authorizedBasketInteractor.getOrderDraft().asResource() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .unwrapResource()
            .subscribe({
                viewState.toggleLoading(false)
                updateOrderDraft(it)
                getPaymentMethods(it)
            }, {
                viewState.toggleLoading(false)
                RxThrowable.printStackTrace(logger).invoke(it)
            })
            .autoDisposable()

        // Counts only available products; for example, a basket of 5 products with 2 unavailable
        // shows 3.
        basketInteractor.fetchLocalBasketFlowable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .map { basket -> basket.products.filter { it.isAvailable }.size }
            .subscribe(::updateProductsCount, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * A missing interval or missing option list gives an empty list.
     */
    private fun createNotSelectedPaymentOptions(orderDraft: OrderDraft): List<MarketplacePaymentMethodDetails> {
        return orderDraft.interval?.paymentOptions.orEmpty().map {
            MarketplacePaymentMethodDetails(
                option = Selectable(
                    data = it,
                    isSelected = false
                )
            )
        }
    }

    private fun updateProductsCount(number: Int) {
        viewState.updateProductsCount(number)
    }

    /**
     * Triggers a server refetch of the draft, which also rebuilds the option list.
     */
    fun updateCardList() {
        actionGetOrderDraftSubject.onNext(Unit)
    }

    /**
     * Runs on the computation scheduler for each started order: it queues the loyalty check,
     * reports CREATE to Yandex Metrica and queues the Owox purchase event.
     */
    private fun sendEventsToAnalytics(orderStart: OrderStart) {
        val body = BasketFactory.createRegisterOrderMnogoruOrder(orderStart.orderId)
        fetchMnogoruStateSubject.onNext(body)
        yandexMetricaInteractor.reportEvent(orderStart, OrderAction.CREATE)
        actionMakePurchaseSubject.onNext(orderStart)
    }

    /**
     * The map comes from UnavailableProductsFactory. When it is null or empty the response passes
     * straight through and the basket is untouched. Otherwise the entries are added and saved
     * before the response is emitted, and ChangeCart is reported on completion.
     */
    private fun updateBasket(pair: Pair<OrderStart, HashMap<Int, Int>?>): Flowable<OrderStart> {
        val (orderStartResponse, cart) = pair
        return if (cart.isNullOrEmpty()) {
            Flowable.just(orderStartResponse)
        } else {
            basketInteractor
                .addAndSaveProducts(cart)
                .andThen(Flowable.just(orderStartResponse))
                .doOnComplete {
                    yandexMetricaInteractor.sendEvent("ChangeCart")
                }
        }
    }

    /**
     * Saves the address comment, lists the unavailable products against the latest draft, hides
     * loading and opens the order status screen.
     */
    private fun openOrder(orderStartResponse: OrderStart) {
        actionUpdateCashedAddressSubject.onNext(Unit)
        val unavailableProducts = setUnavailableProducts(orderStartResponse)
        viewState.toggleLoading(false)
        viewState.openOrderStatus(orderStartResponse, unavailableProducts)
    }

    private fun setUnavailableProducts(order: OrderStart): List<UnavailableProduct> {
        return UnavailableProductsFactory.getUnavailableProducts(latestOrderDraft, order)
    }

    /**
     * Shows the offer title. Errors go to showError, which reacts only to NoSuchElementException.
     */
    private fun getMasterCardCashback() {
        mastercardCashbackFlowable
            .map { it.title }
            .schedulersIoToMain()
            .subscribe({ title ->
                viewState.showMastercardCashback(title)
            }, {
                showError(it)
            }
            )
            .autoDisposable()
    }

    /**
     * combineLatest lets a tap made before the offer data arrives wait for it. Later taps reuse
     * the last data received.
     */
    private fun showMasterCardCashBackPopup() {
        mastercardCashbackSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(mastercardCashbackFlowable)
            .map { (_, data) -> data }
            .map { it.terms }
            .schedulersIoToMain()
            .subscribe({ terms ->
                viewState.showMastercardCashbackPopup(terms)
            }, {
                showError(it)
            }
            )
            .autoDisposable()
    }

    private fun registerOrderMnogoru(pair: Pair<RegisterOrderMnogoruBody, ResponseMnogoruCard>) =
        if (pair.second.mnogoruCardId != EMPTY_MNOGORU_CARD) {
            authorizedBasketInteractor.registerOrderMnogoru(pair.first)
        } else {
            Completable.complete()
        }

    /**
     * Forwards the body only when the integration flag is true.
     */
    private fun checkMnogoruStateIntegration(mnogoruInfo: Pair<RegisterOrderMnogoruBody, Boolean>) {
        val (orderInfo, isActive) = mnogoruInfo
        if (isActive == true) sendRegisterOrderMnogoruSubject.onNext(orderInfo)
    }

    fun onMasterCardCashBackClicked() {
        mastercardCashbackSubject.onNext(Unit)
    }

    fun openPromocode() {
        // Uses the latest draft and falls back to the starting one.
        viewState.openPromocode(orderDraftSubject.value ?: orderDraft)
    }

    fun deletePromocode() {
        actionDeletePromocode.onNext(Unit)
    }

    /**
     * Called for each distinct draft. It refreshes prices, discounts, the order button, the legal
     * entity, address, interval and assembly blocks, and the weight, where a missing weight shows
     * as zero.
     */
    private fun updateViews(orderDraftViewState: PaymentOrderDraftViewState): PaymentView {
        with(viewState) {
            updateProductsPrice(orderDraftViewState.productsPrice)
            updateTotalPrice(orderDraftViewState.totalPrice)
            showProductsPriceToPayInShopCenter(orderDraftViewState.alcoholPrice)

            // The message comes back every time a distinct draft with an empty interval is
            // rendered.
            if (orderDraftViewState.intervalIsEmpty) {
                showMessage(R.string.interval_not_available)
            }

            updateDiscounts(orderDraftViewState.discount)
            updateCreateOrderButton(
                startOrder = orderDraftViewState.enableOrderButton,
                orderDraft = orderDraftViewState.orderDraft
            )

            changeVisibilityLegalEntity(orderDraftViewState.b2b)
            initAddressContainer(orderDraftViewState.orderDraft)

            initIntervalContainer(orderDraftViewState.orderDraft)

            initAssemblyCheckout(orderDraftViewState.orderDraft)
            updateProductsWeight(orderDraftViewState.orderDraft.totals?.weight.orZero())

            return viewState
        }
    }

    /**
     * Hides the block only for pickup with a missing or zero fee. For example, pickup with fee 0
     * hides it, while delivery with fee 0 still shows it with isPickup false. When the block is
     * not hidden but totals are null, neither view method is called.
     */
    private fun initAssemblyCheckout(orderDraft: OrderDraft) {
        val assemblyCheckoutTotalPrice =
            orderDraft.totals?.providerServicePrices?.assemblyPrice?.baseFee
        val isPickup = orderDraft.orderType == ORDER_TYPE_PICKUP
        val shouldHideAssemblyCheckout =
            isPickup && (assemblyCheckoutTotalPrice == null || assemblyCheckoutTotalPrice == PRICE_ZERO)
        when {
            shouldHideAssemblyCheckout -> {
                viewState.hideAssemblyCheckoutContainer()
            }
            else -> {
                orderDraft.totals?.let {
                    viewState.showAssemblyCheckoutContainer(
                        isPickup,
                        orderDraftFunction.mapOrderDraftTotalsToAssemblyCheckoutInfo(
                            amountFormat,
                            it
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the list from the given draft, or from the starting draft. With no selected option,
     * [cash, card_recurring] selects card_recurring, while [cash, cash_atm] selects the first
     * item. With a selected option, the item whose id matches it is selected. The result goes to
     * both the current list and the undo snapshot.
     */
    private fun getPaymentMethods(updatedOrderDraft: OrderDraft? = null) {
        val paymentMethods = arrayListOf<MarketplacePaymentMethodDetails>()
        val orderDraft = updatedOrderDraft ?: orderDraft
        if (orderDraft.paymentOption == null) {
            // Preselect online card payment when offered, otherwise the first option
            val isExistCardByOnlineItems = orderDraft
                .interval
                ?.paymentOptions
                ?.any { it.id == BY_CARD_ONLINE }
                .orFalse()
            orderDraft.interval
                ?.paymentOptions
                ?.mapIndexed { index, paymentOption ->
                    val isSelected = when {
                        isExistCardByOnlineItems -> paymentOption.id == BY_CARD_ONLINE
                        else -> index == DEFAULT_PAYMENT_OPTION_INDEX
                    }

                    MarketplacePaymentMethodDetails(
                        option = Selectable(
                            data = paymentOption,
                            isSelected = isSelected
                        )
                    )
                }
                ?.let(paymentMethods::addAll)
        } else {
            orderDraft.interval?.paymentOptions?.forEach {
                val isSelected = it.id == orderDraft.paymentOption?.id
                paymentMethods.add(
                    MarketplacePaymentMethodDetails(
                        option = Selectable(data = it, isSelected = isSelected)
                    )
                )
            }
        }

        paymentItemsSubject.onNext(paymentMethods)
        previousPaymentItemsSubject.onNext(paymentMethods)
    }

    /**
     * distinctUntilChanged stops an equal list from sending the same selection to the server
     * again.
     */
    private fun initPaymentMethodsSubject() {
        paymentItemsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::newUpdatePaymentMethod, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Each distinct draft is mapped to a view state and rendered by updateViews.
     */
    private fun initOrderDraftSubject() {
        orderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .map { PaymentOrderDraftFactory.create(orderDraft = it, amountFormat) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::updateViews, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Renders the given draft and makes it the latest draft for later dialogs and order start.
     */
    fun updateOrderDraft(orderDraft: OrderDraft) {
        orderDraftSubject.onNext(orderDraft)
    }


    /**
     * The UTM mark is cleared as soon as the start is requested, before the server replies.
     */
    fun startOrder() {
        actionStartOrder.onNext(Unit)
        utmMarkInteractor.cleanUtmMark()
    }

    fun addNewCard() {
        viewState.toggleLoading(false)
        viewState.openAddCard(orderDraftSubject.value ?: orderDraft)

    }

    /**
     * Loading is hidden right away; the result arrives as a message from the deletion subscribers.
     */
    fun deletedCard(cardId: String) {
        viewState.toggleLoading(false)
        actionDeleteCardSubject.onNext(cardId)
    }

    /**
     * Sends add_payment_info with the option and draft; isEnabled is passed through to
     * OwoxService.
     */
    private fun sendSelectPaymentOwoxEvent(
        orderInfo: Pair<MarketplacePaymentOptions, OrderDraft>,
        isEnabled: Boolean
    ) {
        val (paymentOption, draft) = orderInfo
        owoxService.sendEvent(
            "add_payment_info",
            owoxBundleFactory.createParamsForPaymentMethod(paymentOption, draft),
            isEnabled
        )
    }

    private fun sendPromocodeOwoxEvent(orderInfo: Pair<String, Boolean>) {
        val (coupon, isEnabled) = orderInfo
        if (coupon.isNotBlank()) {
            owoxService.sendEvent(
                "enter_promocode",
                owoxBundleFactory.createParamsForCoupon(coupon),
                isEnabled
            )
        }
    }

    /**
     * Sends purchase with the parameters built from the started order.
     */
    private fun sendPurchaseOwoxEvent(orderInfo: Pair<OrderStart, Boolean>) {
        val (order, isEnabled) = orderInfo
        owoxService.sendEvent(
            "purchase",
            owoxBundleFactory.createParamsForPurchase(order),
            isEnabled
        )
    }

    /**
     * Saves the current list as the undo snapshot, then marks only the item whose id matches as
     * selected. That item is replaced by selectedItem, so its other fields come from the caller.
     * Nothing happens if the list has no value yet.
     */
    fun newOnSelectPaymentMethodDetails(selectedItem: MarketplacePaymentMethodDetails) {
        viewState.enableSpinner()
        paymentItemsSubject.value?.let {
            previousPaymentItemsSubject.onNext(it)
        }

        paymentItemsSubject.value?.map {
            if (it.option.data.id == selectedItem.option.data.id) {
                selectedItem.copy(option = selectedItem.option.copy(isSelected = true))
            } else {
                it.copy(option = it.option.copy(isSelected = false))
            }
        }?.let {
            paymentItemsSubject.onNext(it)
        }
    }

    /**
     * The draft paired with the Owox event is the starting draft, not latestOrderDraft. The view
     * is told that payment is online only when the first selected item has id card_recurring; with
     * no selection it gets false.
     */
    private fun newUpdatePaymentMethod(data: List<MarketplacePaymentMethodDetails>) {
        data
            .filter { it.option.isSelected }
            .forEach {
                actionChangePaymentTypeSubject.onNext(it.option.data to orderDraft)
                updateSelectedPaymentMethod(it.option.data)
            }

        data.firstOrNull { it.option.isSelected }?.option?.data?.id?.let {
            viewState.newUpdatePaymentMethodsData(data, isOnlinePayment = it == BY_CARD_ONLINE)
        } ?: viewState.newUpdatePaymentMethodsData(data, isOnlinePayment = false)
    }

    /**
     * Pushes the snapshot back as the current list, so a list that differs from the current one
     * sends its selection to the server again. A snapshot with cash_atm selected is first passed
     * through PaymentMethodFactory.updatePayment.
     */
    fun onPreviousPaymentMethod() {
        previousPaymentItemsSubject.value?.let { list ->
            val isCashATMSelected =
                list.firstOrNull { it.option.data.id == BY_CASH_ATM && it.option.isSelected }
            if (isCashATMSelected == null) {
                paymentItemsSubject.onNext(list)
            } else {
                paymentItemsSubject.onNext(
                    PaymentMethodFactory.updatePayment(list)
                )
            }
        }
    }

    /**
     * methodRequired decides which stream, and so which kind of draft update, the selection goes
     * to. Selecting cash_atm also opens its dialog with the option description.
     */
    private fun updateSelectedPaymentMethod(marketplacePaymentOptions: MarketplacePaymentOptions) {
        if (marketplacePaymentOptions.methodRequired) {
            paymentMethodSubject.onNext(
                marketplacePaymentOptions.paymentProviderId.orEmpty() to marketplacePaymentOptions.id
            )
        } else {
            paymentOptionSubject.onNext(marketplacePaymentOptions.id)
        }

        if (marketplacePaymentOptions.id == BY_CASH_ATM) {
            viewState.openDialogCashAtm(marketplacePaymentOptions.description)
        }
    }

    /**
     * Only NoSuchElementException hides loading and shows the cashback error; other errors are
     * ignored.
     */
    private fun showError(t: Throwable) {
        if (t is NoSuchElementException) {
            viewState.toggleLoading(false)
            viewState.showMastercardError()
        }
    }

    /**
     * A BadRequestException with an inactive or unavailable interval gets the interval error.
     * Other bad requests show the network error message, and any other error shows a message only
     * when ErrorFactory produces one.
     */
    @Throws(IOException::class)
    private fun handleOrderStartError(error: Throwable) {
        viewState.toggleLoading(false)
        if (error is BadRequestException) {
            val networkError = NetworkErrorFactory.from(error)
            if (networkError.isIntervalInactive() || networkError.isIntervalNotAvailable()) {
                viewState.showInvalidIntervalError()
            } else {
                viewState.showMessage(NetworkErrorFactory.getNetworkErrorMessage(error))
            }
        } else {
            ErrorFactory.createErrorMessage(error).toNullable()?.let { viewState.showMessage(it) }
        }
    }

    /**
     * Latest draft from the subject, or the starting draft when the subject holds no value.
     */
    val latestOrderDraft: OrderDraft
        get() = orderDraftSubject.value ?: orderDraft

    /**
     * Starts the default customer fetch, which shows the customer and rebuilds the draft from the
     * basket.
     */
    fun updateCustomerAndConsignee() {
        updateCustomerSubject.onNext(Unit)
        updateConsigneeSubject.onNext(Unit)
    }

    /**
     * Opens the default legal entity screen through its subject.
     */
    fun onChangeEntityClicked() {
        actionChangeLegalEntitySubject.onNext(Unit)
    }

    fun openAddressDialog() {
        actionOpenAddressSubject.onNext(Unit)
    }

    fun openContactDialog() {
        actionOpenContactSubject.onNext(Unit)
    }

    fun openCommentDialog() {
        actionOpenCommentSubject.onNext(Unit)
    }
}
