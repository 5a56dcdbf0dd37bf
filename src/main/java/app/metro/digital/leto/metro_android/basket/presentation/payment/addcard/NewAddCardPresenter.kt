/*
 * Drives the add-card step of checkout: card fields become an encrypted cryptogram, which is sent
 * to begin authorization using the provider and payment option taken from the order draft. The
 * response either opens a 3-D Secure page in the web view or is accepted directly. Once the card's
 * payment method is written to the order draft, the order is started, the family basket cleared,
 * unavailable products put back into the basket and the status screen opened. Subjects carry view
 * callbacks into Rx chains that onFirstViewAttach wires once, and analytics events are sent along
 * the way.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import android.net.Uri
import android.webkit.WebView

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.CreditCardData
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.PaymentMethod
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.isIntervalInactive
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.isIntervalNotAvailable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.domain.error.NetworkErrorFactory
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.OrderAction
import app.metro.digital.leto.metro_android.helpers.UnavailableProductsFactory
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxInteractor
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.HashMap

import retrofit2.HttpException

import ru.cloudpayments.sdk.card.Card
import ru.cloudpayments.sdk.card.CardType

/**
 * Built only through Builder, which must receive the order draft through append before build.
 */
class NewAddCardPresenter private constructor(
    private val orderDraft: OrderDraft,
    private val addCardInteractor: NewAddCardInteractor,
    private val basketInteractor: BasketInteractor,
    private val authorizedBasketInteractor: AuthorizedBasketInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val userInteractor: UserInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val owoxInteractor: OwoxInteractor
) : BaseMvpPresenter<NewAddCardView>() {

    /**
     * Current order draft; latestOrderDraft falls back to the constructor draft until this subject
     * has a value.
     */
    private val orderDraftSubject: BehaviorSubject<OrderDraft> =
        BehaviorSubject.create()

    /**
     * Card data from verifyCard; as a PublishSubject it replays nothing, so only submissions made
     * after onFirstViewAttach reach begin-authorize.
     */
    private val actionAddCard: PublishSubject<CreditCardData> =
        PublishSubject.create()

    /**
     * Pair of payment provider id and payment option id, published by initOrderDraftSubject only
     * when both are non-blank.
     */
    private val paymentCredentialsSubject: BehaviorSubject<Pair<String, String>> =
        BehaviorSubject.create()

    /**
     * Transaction id of the latest begin-authorize response, read by withLatestFrom in the 3-D
     * Secure chain.
     */
    private val transactionId:BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Parameters the web view client reports after a successful 3-D Secure page.
     */
    private val paymentParamsWith3DSSubject: BehaviorSubject<Map<String, String>> =
        BehaviorSubject.create()

    /**
     * Payment method id for a card accepted without 3-D Secure.
     */
    private val startPaymentNo3DSSubject:BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Started orders, paired with the analytics switch before the purchase event is sent.
     */
    private val actionMakePurchaseSubject: PublishSubject<OrderStart> =
        PublishSubject.create()

    /**
     * Trigger for starting the order; emitted only after the order draft update with the new
     * payment method succeeds.
     */
    private val startObjectSubject:BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Trigger for re-saving the delivery address, fired by openOrder.
     */
    private val actionUpdateCashedAddressSubject: BehaviorSubject<Unit> =
        BehaviorSubject.create()

    private val onCardNumberChangedSubject: PublishSubject<String> =
        PublishSubject.create()

    /**
     * Must be set through setClientToWebView before a begin-authorize response carries a
     * finalization URL, or openUrl hits an uninitialized lateinit.
     */
    lateinit var clientWebView: NewCheckCardWebViewClient

    val latestOrderDraft: OrderDraft
        get() = orderDraftSubject.value ?: orderDraft

    /**
     * Wires every chain of the screen; the subjects above are its only inputs, so events pushed
     * into PublishSubjects before this runs are lost.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initOrderDraftSubject()
        orderDraftSubject.onNext(orderDraft)

        userInteractor.getUserProperty()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                owoxService.setUserProperty(it)
            },
                RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // True only when both flags are set, e.g. active content with an inactive integration
        // gives false.
        val owoxStateFlowable = owoxInteractor.fetchOwoxStateIntegration()
            .map { it.content.isActive && it.isActive }
            .toFlowable()
        val behaviorOwoxStateFlowable = owoxStateFlowable.toBehaviorFlowable()

        // Each submission is paired with the latest credentials; a submission made before any
        // credentials exist is dropped by withLatestFrom, and DROP discards submissions while
        // downstream is busy. Wrapping results with asResource lets the two subscribers below
        // split success from error.
        val beginAuthorizeFlowable = actionAddCard
            .toFlowable(BackpressureStrategy.DROP)
            .withLatestFrom(
                paymentCredentialsSubject.toFlowable(BackpressureStrategy.LATEST),
                BiFunction<CreditCardData, Pair<String, String>, BeginAuthorizeRequest> {
                        t1, t2 -> BeginAuthorizeRequest(t2.first, t2.second, t1)
                }
            )
            .flatMap { addCardInteractor.beginAuthorize(it).asResource() }
            .toBehaviorFlowable()

        // A finalization URL means 3-D Secure is needed and the web view callback continues the
        // flow through checkResult3DS; without one the card counts as added and its payment method
        // id goes straight to the draft update.
        beginAuthorizeFlowable
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.toggleLoading(false)
                transactionId.onNext(it.transaction_id)
                if (it.finalization_url != null) {
                    clientWebView.openUrl(it.finalization_url.url)
                } else {
                    checkResultNo3DS(true, it.payment_method)
                }
            },
                RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Failures become a message resource id for showMarketplaceApiError, which also stops the
        // loading indicator.
        beginAuthorizeFlowable
            .unwrapResourceError()
            .map(ErrorFactory::createErrorMessage)
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ showMarketplaceApiError(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // startOrder errors are reported and swallowed inside the flatMap, so the outer chain
        // stays alive for the next trigger. A started order is then reported to analytics, the
        // family basket cleared, unavailable products computed against latestOrderDraft and
        // re-added, and the status screen opened.
        startObjectSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap {
                addCardInteractor.startOrder().toFlowable()
                    .observeOn(schedulers.mainThread)
                    .doOnError { handleStartOrderError(it) }
                    .onErrorResumeNext(Flowable.empty<OrderStart>())
            }
            .observeOn(schedulers.computation)
            .doOnNext { sendEventsToAnalytics(it) }
            .flatMap { order ->
                authorizedBasketInteractor.clearFamilyBasket()
                    .map { order }
            }
            .map { order ->
                UnavailableProductsFactory.initUnavailableProductsForAddBasket(
                    order,
                    latestOrderDraft
                )
            }
            .flatMap(::updateBasket)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({openOrder(it)}, {handleStartOrderError(it)})
            .autoDisposable()

        // Re-read from storage on each trigger, since flatMap subscribes to it anew every time.
        val deliveryAddressFlowable = userInteractor.getDeliveryAddress()
            .toFlowable()
            .unwrapOptional()
        // Each trigger saves the stored delivery address again with its comments replaced by
        // EMPTY_COMMENT.
        val updateAddressFlowable = actionUpdateCashedAddressSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { deliveryAddressFlowable }
            .map { it.copy(comments = EMPTY_COMMENT) }
        updateAddressFlowable
            .flatMapCompletable { userInteractor.saveDeliveryAddress(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // withLatestFrom pairs each 3-D Secure result with the latest transaction id, so each
        // result is finished against the transaction of the current attempt.
        paymentParamsWith3DSSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(
                transactionId.toFlowable(BackpressureStrategy.LATEST),
                BiFunction<Map<String, String>, String, Pair<Map<String, String>, String>> { t1, t2 -> Pair(t1, t2) }
            )
            .distinctUntilChanged()
            .map {
            // The transaction id and the whole parameter map from the web view.
            FinishAuthorizeRequest(transaction_id = it.second,
                parameters = it.first)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                // Finishes authorization, writes the returned payment method id into the order
                // draft, then triggers order start; each step subscribes only after the previous
                // one succeeds.
                finishAuthorizeRequest ->
                addCardInteractor.finishAuthorize(finishAuthorizeRequest)
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.mainThread)
                    .subscribe({ response ->
                        addCardInteractor.updateOrderDraft(
                            CreateOrderDraftRequest(paymentMethodId = response.payment_method.id)
                        )
                            .subscribeOn(schedulers.computation)
                            .observeOn(schedulers.mainThread)
                            .subscribe({
                                // Loading is switched off here, and the order start chain switches
                                // it off again when it ends.
                                viewState.toggleLoading(false)
                                startObjectSubject.onNext(Unit)
                            },{
                                viewState.toggleLoading(false)
                                viewState.showGenericErrorMessage()
                                RxThrowable.printStackTrace(logger).invoke(it)
                            })
                            .autoDisposable()
                    }, { t ->
                        if (t is HttpException) {
                            // The message is cut from the raw error body between "message":" and
                            // ","source", e.g. {"message":"Card declined","source":"x"} gives Card
                            // declined.
                            t.response()?.errorBody()?.let { responseBody ->
                                val errorMessage =
                                    responseBody.string().substringAfter("\"message\":\"")
                                        .substringBefore("\",\"source\"").trim()
                                viewState.toggleLoading(false)
                                viewState.showMessage(errorMessage)
                            }
                        } else {
                            viewState.toggleLoading(false)
                            viewState.showGenericErrorMessage()
                        }
                    })
                    .autoDisposable()
            }, {t ->
                if (t is HttpException) {
                    // Same cut as above, but digits are also removed and everything up to the
                    // first space dropped, e.g. a message E42 Card declined becomes E Card
                    // declined and then Card declined.
                    t.response()?.errorBody()?.let { responseBody ->
                        val errorMessage =
                            responseBody.string().substringAfter("\"message\":\"")
                                .substringBefore("\",\"source\"").filter { !it.isDigit() }
                                .substringAfter(" ").trim()
                        viewState.toggleLoading(false)
                        viewState.showMessage(errorMessage)
                    }
                }
            })
            .autoDisposable()


        // Path without 3-D Secure: set the payment method on the draft, then trigger order start;
        // a failure only stops loading and is logged.
        startPaymentNo3DSSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({paymentMethodId ->
                addCardInteractor.updateOrderDraft(
                    CreateOrderDraftRequest(paymentMethodId = paymentMethodId)
                )
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.mainThread)
                    .subscribe({
                        startObjectSubject.onNext(Unit)
                    },{
                        viewState.toggleLoading(false)
                        RxThrowable.printStackTrace(logger).invoke(it)
                    })
                    .autoDisposable()
            },{
                viewState.toggleLoading(false)
                RxThrowable.printStackTrace(logger).invoke(it)
            })
            .autoDisposable()


        // Each started order is paired with the latest analytics switch, which
        // sendPurchaseOwoxEvent passes on as isEnabled.
        actionMakePurchaseSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(behaviorOwoxStateFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ sendPurchaseOwoxEvent(it) }, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)

        // Card type for the view is worked out from each edit of the number field.
        onCardNumberChangedSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                NewAddCardFunctions.getType(it)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.onCardTypeUpdated(it) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Publishes credentials only for drafts whose payment option has both a provider id and an id;
     * with either blank, paymentCredentialsSubject stays empty and card submissions go nowhere.
     * distinctUntilChanged skips drafts equal to the previous one.
     */
    private fun initOrderDraftSubject() {
        orderDraftSubject.toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                    if (!it.paymentOption?.paymentProviderId.isNullOrBlank() &&
                        !it.paymentOption?.id.isNullOrBlank()) {
                        paymentCredentialsSubject.onNext(
                            Pair(it.paymentOption!!.paymentProviderId!!,
                                it.paymentOption!!.id!!))
                    }
            }, { it.printStackTrace() })
            .autoDisposable()
    }
    private fun startAddCard(cardData: CreditCardData) {
        actionAddCard.onNext(cardData)
    }

    /**
     * Called before the family basket is cleared, so both analytics events go out even if the
     * clearing or the basket update fails afterwards.
     */
    private fun sendEventsToAnalytics(
        order: OrderStart
    ) {
        actionMakePurchaseSubject.onNext(order)
        yandexMetricaInteractor.reportEvent(order, OrderAction.CREATE)
    }

    /**
     * With no unavailable products the order passes straight through; otherwise the products are
     * added and saved first, and the cart-change event is sent once that flowable completes after
     * emitting the order.
     */
    private fun updateBasket(
        it: Pair<OrderStart, HashMap<Int, Int>>
    ) = it.let { (order, unavailableProducts) ->
        when {
            unavailableProducts.isNullOrEmpty() -> Flowable.just(order)
            else -> {
                basketInteractor
                    .addAndSaveProducts(unavailableProducts)
                    .andThen(Flowable.just(order))
                    .doOnComplete {
                        yandexMetricaInteractor.sendEvent("ChangeCart")
                    }
            }
        }
    }

    /**
     * Triggers the address re-save before the status screen opens, passing the products from
     * latestOrderDraft that the started order left out.
     */
    private fun openOrder(orderStartResponse: OrderStart) {
        actionUpdateCashedAddressSubject.onNext(Unit)
        val unavailableProducts = setUnavailableProducts(orderStartResponse)
        viewState.openStatus(orderStartResponse, unavailableProducts)
        viewState.toggleLoading(false)
    }

    /**
     * Only BadRequestException shows a message; inactive or unavailable delivery interval errors
     * get their own message, and any other error just stops loading.
     */
    private fun handleStartOrderError(throwable: Throwable) {
        viewState.toggleLoading(false)
        if (throwable is BadRequestException) {
            val marketplaceApiError = NetworkErrorFactory.from(throwable)
            if (marketplaceApiError.isIntervalInactive() || marketplaceApiError.isIntervalNotAvailable()) {
                viewState.showInvalidIntervalError()
            } else {
                viewState.showMessage(NetworkErrorFactory.getNetworkErrorMessage(throwable))
            }
        }
    }

    private fun setUnavailableProducts(order: OrderStart) =
        UnavailableProductsFactory.getUnavailableProducts(latestOrderDraft, order)

    private fun sendPurchaseOwoxEvent(orderInfo: Pair<OrderStart, Boolean>) {
        val (orderStart, isActiveResponse) = orderInfo
        owoxService.sendEvent(
            name = "purchase",
            parameters = owoxBundleFactory.createParamsForPurchase(orderStart),
            isEnabled = isActiveResponse
        )
    }
    /**
     * Wraps the given WebView; the client's result callback is routed to checkResult3DS.
     */
    fun setClientToWebView(webViewClient: WebView) {
        clientWebView = NewCheckCardWebViewClient(webViewClient, { addedCardIsSuccess, params ->
            checkResult3DS(addedCardIsSuccess, params)
        })
    }

    /**
     * On success shows loading and forwards the page parameters; on failure the message parameter
     * has + turned into spaces, is URL-decoded, stripped of digits and cut after the first space,
     * e.g. Error+05+Declined becomes Error 05 Declined, then Error  Declined, then Declined.
     */
    private fun checkResult3DS(addedCardIsSuccess: Boolean, params: Map<String, String> = emptyMap()) {
        if (addedCardIsSuccess) {
            viewState.toggleLoading(true)
            paymentParamsWith3DSSubject.onNext(params)
        } else {
            params["message"]?.replace("+", " ")?.let {
                Uri.decode(it).filter { !it.isDigit() }.substringAfter(" ").trim()
            }?.let {
                viewState.showMessage(it)
            }
        }
    }

    /**
     * On success only queues the payment method id; the draft update and order start follow in the
     * startPaymentNo3DSSubject chain.
     */
    private fun checkResultNo3DS(addedCardIsSuccess: Boolean, paymentMethod: PaymentMethod) {
        if (addedCardIsSuccess) {
            startPaymentNo3DSSubject.onNext(paymentMethod.id)
        } else {
            viewState.showGenericErrorMessage()
        }
    }

    /**
     * Expects the date as MM/YY: 12/27 becomes 1227, giving month 12 and year 2027. Spaces are
     * removed from the number, and only its first and last four digits are sent next to the
     * cryptogram, e.g. 4111 1111 1111 1111 gives 4111 and 1111. The card type is read from the
     * unfiltered number. Nothing is submitted when the app configuration has no acquiring
     * settings.
     */
    fun verifyCard(cardNumber: String, dateCard: String, cvv: String, userName: String) {
        val cardNum = cardNumber.filterNot { it == ' ' }
        val dateCardFiltered = dateCard.filterNot { it =='/' }
        val cardType = CardType.getType(cardNumber).toString()
        addCardInteractor.getAppConfiguration()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ model ->
                model.appConfiguration?.acquiring?.cloudpayments?.let {
                    val cryptogram = Card.cardCryptogram(cardNum, dateCardFiltered, cvv, it)
                    val year = "20" + dateCardFiltered.takeLast(2)
                    val month = dateCardFiltered.take(2)
                    val cardNumPart1 = cardNum.take(4)
                    val cardNumPart2 = cardNum.takeLast(4)
                    startAddCard(CreditCardData(userName, month, year, cardType, cardNumPart1, cardNumPart2, cryptogram ?: ""))
                }
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Shows a message resource id and stops the loading indicator.
     */
    private fun showMarketplaceApiError(error: Int) {
        viewState.showMessage(error)
        viewState.toggleLoading(false)
    }

    fun onCardNumberChanged(cardNumber: String) {
        onCardNumberChangedSubject.onNext(cardNumber)
    }

    /**
     * Holds the presenter's dependencies; calling build before append throws, because orderDraft
     * is lateinit.
     */
    class Builder(
        private val addCardInteractor: NewAddCardInteractor,
        private val basketInteractor: BasketInteractor,
        private val authorizedBasketInteractor: AuthorizedBasketInteractor,
        private val yandexMetricaInteractor: YandexMetricaInteractor,
        private val userInteractor: UserInteractor,
        private val owoxService: OwoxService,
        private val owoxBundleFactory: OwoxBundleFactory,
        private val owoxInteractor: OwoxInteractor
    ) {

        private lateinit var orderDraft: OrderDraft

        fun append(orderDraft: OrderDraft): Builder {
            this.orderDraft = orderDraft
            return this
        }

        fun build() = NewAddCardPresenter(
            orderDraft,
            addCardInteractor,
            basketInteractor,
            authorizedBasketInteractor,
            yandexMetricaInteractor,
            userInteractor,
            owoxService,
            owoxBundleFactory,
            owoxInteractor
        )
    }

    private companion object {
        @Deprecated("")
        const val EMPTY_COMMENT = ""
    }
}
