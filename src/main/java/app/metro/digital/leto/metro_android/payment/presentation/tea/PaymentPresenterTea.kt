/*
 * Runs the payment screen on a TEA state machine. The machine starts from an empty PaymentState
 * with two startup commands. Each message transition goes to an analytics hook before anything
 * else happens with it. Every new state is mapped into a flat PaymentUiState on the io scheduler
 * and rendered on the UI thread. Side effects go straight to the view on the UI thread. The store
 * is bound last in init, after both stream subscriptions are registered, and all three disposables
 * live as long as the presenter.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import affiliation.Affiliation
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerEventType
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.OrderDraftErrorCode
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.dynamic.DynamicEvent
import checkout.shippingTierOf
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import deliveryprice.DeliveryPricesUi
import ecommerce.EcommerceAnalytics
import ecommerce.basePrice
import ecommerce.discountAmount
import ecommerce.toRubles
import extensions.orFalse
import extensions.orZero
import io.reactivex.rxkotlin.subscribeBy
import paymentflow.BankCardChanged
import paymentflow.DeliveryInfoUi
import paymentflow.DiscountsUi
import paymentflow.OrderCreated
import paymentflow.OrderDraftLoaded
import paymentflow.OrderStartLoaded
import paymentflow.PaymentAnalytics
import paymentflow.PaymentEvent
import paymentflow.PaymentMethodSelected
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentState
import paymentflow.PaymentStoreFactory
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentUiState
import paymentflow.TotalsUi
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentUiStateMapper
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentView
import resource.Resource
import resource.dataOrNull
import storeutils.asDisposable
import tracking.TrackedProduct
import tracking.TrackerEvent
import java.util.Locale

/**
 * Owns the state machine, the store and their subscriptions; the constructor arguments are used
 * only during construction and are captured by lambdas, not kept as fields.
 */
class PaymentPresenterTea(
    storeFactory: PaymentStoreFactory,
    paymentUiStateMapper: PaymentUiStateMapper,
    paymentAnalytics: PaymentAnalytics
) : BaseMvpPresenter<PaymentView>() {

    /**
     * Arguments are the factory's state updater, a fresh PaymentState supplier, the startup
     * command list and a transition listener. The listener casts every transition message to
     * PaymentEvent and passes the post-transition state to the analytics hook.
     */
    private val stateMachine = StateMachine(
        storeFactory.stateUpdater,
        { PaymentState() },
        { getInitialCommands() },
        { transition -> onStateTransition(paymentAnalytics, transition.message as PaymentEvent, transition.state) }
    )

    /**
     * Pairs the same stateMachine with the factory's command handler; its binding is registered as
     * a disposable at the end of init.
     */
    val store = StoreImpl(stateMachine, storeFactory.commandHandler)

    init {
        // subscribeOn moves the upstream and the mapping in createUiState onto the io scheduler,
        // and only rendering switches to the UI thread; stream errors go to errorHandler through
        // RxThrowable.
        addDisposable(
            stateMachine.states
                .subscribeOn(schedulers.io())
                .map { createUiState(paymentUiStateMapper, it) }
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = RxThrowable.errorConsumer(errorHandler),
                    onNext = viewState::renderState
                )
        )

        // Side effects are not mapped, so they only need the hop to the UI thread before the view
        // consumes them.
        addDisposable(
            stateMachine.sideEffects
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = RxThrowable.errorConsumer(errorHandler),
                    onNext = viewState::consumeSideEffect
                )
        )

        // bind() returns a disposable, so the store's wiring is torn down together with the state
        // subscriptions.
        addDisposable(store.bind())
    }

    /**
     * Issued when the machine starts: the order draft is requested first, then the session id that
     * is later attached to purchase events.
     */
    private fun getInitialCommands(): List<PaymentCommand> =
        listOf(PaymentCommand.LoadOrderDraft, PaymentCommand.LoadSessionId)

    /**
     * Everything except the processing flag and paymentInfo is read from the order draft, and only
     * a Success draft supplies data. While the draft is Loading or Error, the options list is
     * empty, totalsUi and deliveryPricesUi are null, and the delivery address is an empty string.
     */
    private fun createUiState(mapper: PaymentUiStateMapper, state: PaymentState): PaymentUiState {
        val orderDraftResource = state.orderDraft
        val orderDraft = (orderDraftResource as? Resource.Success)?.data
        val isLoading = orderDraftResource is Resource.Loading
        val isError = orderDraftResource is Resource.Error
        // Options stay enabled unless the draft explicitly blocks payment
        val isEnabled = orderDraft?.settings?.isPaymentBlocked != true
        val paymentOptions = (orderDraft?.paymentOptions?.options ?: emptyList()).map { option ->
            val isSelectedOnline = option.id == orderDraft?.paymentType && option.type == "online"
            // Options with a null methods list are treated as having nothing selected.
            val hasSelectedMethod = option.methods?.any { it.isSelected } ?: false
            option.copy(
                isEnabled = isEnabled,
                isMethodSelected = isSelectedOnline && hasSelectedMethod,
                isProcessing = state.isProcessing
            )
        }
        // The same check as isCardMissing below minus the card test: true for a recurring-card
        // payment type even when no card is stored yet.
        val isRecurringCardSelected =
            orderDraftResource is Resource.Success && orderDraftResource.data.paymentType == "card_recurring"
        val note = orderDraft?.note ?: ""
        val contact = orderDraft?.contact
        val deliveryInfo = DeliveryInfoUi(orderDraft?.deliveryInterval, orderDraft?.deliveryAddress ?: "")
        val orderType = orderDraft?.orderType
        val paymentOptionsData = orderDraft?.paymentOptions

        val totalsUi = if (orderDraft != null) {
            val amountFormat = mapper.totalsUiMapper.amountFormat
            val totals = orderDraft.totals
            // Totals are kept in hundredths of the currency unit
            val cod = totals?.totalCod.orZero() / 100
            // An absent or zero COD total gives null text instead of a formatted zero.
            val codText = if (cod > 0) amountFormat.format(cod, true).toString() else null
            val productsPriceText =
                amountFormat.format(totals?.productsPrice?.toDouble().orZero() / 100, true).toString()
            val promoCode = orderDraft.promoCodes?.firstOrNull()
            val deliveryDiscount = totals?.deliveryDiscount.orZero() / 100
            val deliveryDiscountText =
                if (deliveryDiscount > 0) amountFormat.format(deliveryDiscount, true).toString() else null
            val discount = totals?.discount.orZero() / 100
            val discountText = if (discount > 0) amountFormat.format(discount, true).toString() else null
            val prepayText = amountFormat.format(totals?.totalPrepay?.toDouble().orZero() / 100, true).toString()
            // A delivery discount alone does not create DiscountsUi. It is included only when
            // there is also a promo code or a general discount text.
            val discounts = if (promoCode == null && discountText == null) {
                null
            } else {
                DiscountsUi(deliveryDiscountText, discountText, promoCode)
            }
            val weight = totals?.weight
            val productsCount = totals?.productsCount
            val errors = orderDraft.errors
            // Null and empty error lists both count as no errors.
            val hasNoErrors = errors.isNullOrEmpty()
            // A PAYMENT_METHOD_EMPTY error anywhere in the list wins and is shown as a string
            // resource. Otherwise the first error's raw message is used, which is null when that
            // error has no message.
            val errorText = if (errors?.any { it.code == OrderDraftErrorCode.PAYMENT_METHOD_EMPTY.code } == true) {
                Text.StringResourceText(2132017374)
            } else {
                errors?.firstOrNull()?.message?.let { Text.StringText(it) }
            }
            TotalsUi(prepayText, productsPriceText, codText, discounts, errorText, hasNoErrors, weight, productsCount)
        } else {
            null
        }

        val draftTotals = orderDraft?.totals
        // Built whenever the draft has totals, independently of totalsUi. Amounts are passed to
        // formatPrice as received, without the division by 100 used above.
        val deliveryPricesUi = if (draftTotals != null) {
            val priceMapper = mapper.deliveryPricesUiMapper
            val assemblyBaseFee = draftTotals.providerServicePrices?.assemblyPrice?.baseFee?.toDouble()
            val deliveryBaseFee = draftTotals.providerServicePrices?.deliveryPrice?.baseFeeWithoutSurge?.toDouble()
            val surgeAmount = draftTotals.providerServicePrices?.deliveryPrice?.surgeAmount?.toDouble()
            val deliveryPriceText = priceMapper.formatPrice(draftTotals.deliveryPrice)
            val assemblyPriceText = priceMapper.formatPrice(assemblyBaseFee)
            val deliveryBaseFeeText = priceMapper.formatPrice(deliveryBaseFee)
            val surgeAmountText = priceMapper.formatPrice(surgeAmount)
            val deliveryDiscountText = priceMapper.formatPrice(draftTotals.deliveryDiscount)
            // Uses the first additional fee whose parameter equals "weight" regardless of case,
            // compared under Locale.ROOT. A missing fee is formatted as zero rather than left
            // null.
            val weightFee = draftTotals.providerServicePrices?.deliveryPrice?.additionalFees
                ?.firstOrNull { it.parameter?.lowercase(Locale.ROOT) == "weight" }
                ?.fee
            val weightFeeText = priceMapper.formatPrice(weightFee.orZero().toDouble())
            DeliveryPricesUi(
                deliveryPriceText,
                assemblyPriceText,
                deliveryBaseFeeText,
                deliveryDiscountText,
                weightFeeText,
                surgeAmountText,
                assemblyBaseFee
            )
        } else {
            null
        }

        // True only for a loaded draft that pays by recurring card but has a null or empty cardId.
        val isCardMissing = orderDraft != null &&
            orderDraft.paymentType == "card_recurring" &&
            orderDraft.cardId.isNullOrEmpty()
        val isBusiness = orderDraft?.isBusiness.orFalse()
        val customer = orderDraft?.b2bCustomer
        val infoMessage = orderDraft?.infoMessage
        // Arguments are positional, so their order must follow the PaymentUiState constructor
        // exactly.
        return PaymentUiState(
            isLoading,
            isError,
            state.isProcessing,
            paymentOptions,
            isRecurringCardSelected,
            note,
            paymentOptionsData,
            contact,
            deliveryInfo,
            totalsUi,
            orderType,
            deliveryPricesUi,
            isCardMissing,
            isBusiness,
            customer,
            state.paymentInfo,
            infoMessage
        )
    }

    /**
     * Sends analytics for five event kinds and ignores the rest. newState is the state after the
     * transition and is cast to PaymentState only in the branches that read it.
     */
    private fun onStateTransition(analytics: PaymentAnalytics, event: PaymentEvent, newState: Any?) {
        when (event) {
            is OrderDraftLoaded -> {
                val orderDraftResource = event.orderDraft
                if (orderDraftResource is Resource.Success) {
                    val orderDraft = orderDraftResource.data
                    val appsFlyerAnalytics = analytics.appsFlyerAnalytics
                    val productsPrice = orderDraft.totals?.productsPrice
                    val productsCount = orderDraft.totals?.productsCount
                    // af_price is productsPrice divided by 100 and is null when totals are
                    // missing. The currency is always RUB.
                    val eventValues = hashMapOf(
                        "af_price" to productsPrice?.let { it / 100 },
                        "af_quantity" to productsCount,
                        "af_currency" to "RUB"
                    )
                    appsFlyerAnalytics.appsFlyer.logEvent(
                        appsFlyerAnalytics.context,
                        AppsFlyerEventType.INITIATED_CHECKOUT.eventName,
                        eventValues
                    )
                }
            }

            is OrderStartLoaded -> {
                val orderStart = event.orderStart.dataOrNull()
                if (orderStart != null) {
                    // A storeId that is not a number skips OrderStarted tracking entirely.
                    val storeId = orderStart.storeId.toIntOrNull()
                    if (storeId != null) {
                        val products = orderStart.products.map { product ->
                            val article = product.article.toInt()
                            val quantity = product.salesQuantity.orZero()
                            // A unit price of 9990 becomes 99.9; a missing price is tracked as 0.
                            val unitPrice = product.unitPrice?.let { it.toDouble() / 100 }.orZero()
                            TrackedProduct(quantity, unitPrice, article)
                        }
                        analytics.tracker.track(TrackerEvent.OrderStarted(storeId, orderStart.orderId, products))
                    }
                }
            }

            is PaymentMethodSelected -> {
                val paymentState = newState as PaymentState
                val orderDraftResource = paymentState.orderDraft
                if (orderDraftResource is Resource.Success) {
                    // A method without a name is logged with an empty payment_type.
                    val paymentType = event.paymentMethod.name ?: ""
                    val orderDraft = orderDraftResource.data
                    val ecommerceAnalytics = analytics.ecommerceAnalytics
                    // Each hit id joins the ecommerce client id and the current epoch
                    // milliseconds, for example "abc_1700000000000".
                    val hitId = ecommerceAnalytics.clientId + "_" + System.currentTimeMillis()
                    // The value comes from totalPrepay through toRubles and is 0 when the draft
                    // has no totals.
                    val value = orderDraft.totals?.let { toRubles(it.totalPrepay) }.orZero()
                    val coupon = orderDraft.promoCodes?.getOrNull(0)
                    analytics.eventLogger.logEvent(
                        "add_payment_info",
                        bundleOf(
                            "hitId" to hitId,
                            "pageType" to "Checkout",
                            "eventCategory" to "Conversions",
                            "eventAction" to "set",
                            "eventLabel" to "payment",
                            "quantity" to orderDraft.totals?.productsCount,
                            "currency" to "RUB",
                            "value" to value,
                            "payment_type" to paymentType,
                            "coupon" to coupon
                        )
                    )
                }
            }

            is BankCardChanged -> {
                val paymentState = newState as PaymentState
                val orderDraft = paymentState.orderDraft.dataOrNull()
                if (orderDraft != null) {
                    val cardId = orderDraft.cardId
                    // The event fires only when an existing recurring card is replaced by a
                    // different id. A draft with no stored card, or a matching card id, logs
                    // nothing.
                    val isSameCard = cardId == event.cardId
                    val isRecurringCard = orderDraft.paymentType == "card_recurring"
                    if (!isSameCard && isRecurringCard && !cardId.isNullOrEmpty()) {
                        analytics.eventLogger.logEvent("change_bank_card_checkout")
                    }
                }
            }

            is OrderCreated -> {
                val paymentState = newState as PaymentState
                val order = (event.order as? Resource.Success)?.data
                if (order != null) {
                    val products = order.products
                    val orderId = order.orderId

                    val bannersAnalytics = analytics.bannersAnalytics
                    // Each banner gets credit only for ordered products whose article, as a
                    // string, appears in that banner's recorded list. It reports their summed line
                    // price, summed quantity, articles and the order id.
                    for ((banner, articles) in bannersAnalytics.bannerProducts) {
                        val boughtProducts = products.filter { articles.contains(it.article.toString()) }
                        if (boughtProducts.isNotEmpty()) {
                            bannersAnalytics.trackPurchase(
                                banner.bannerId,
                                banner.bannerName,
                                banner.bannerPosition,
                                boughtProducts.sumOf { it.linePrice.toDouble() },
                                boughtProducts.sumOf { it.quantity },
                                boughtProducts.map { it.article }.toIntArray(),
                                orderId
                            )
                        }
                    }
                    // The banner attribution map and current banner are reset after every created
                    // order, so the same banner products are not credited again on a later order.
                    bannersAnalytics.bannerProducts.clear()
                    bannersAnalytics.currentBanner = null

                    val recommendationsAnalytics = analytics.recommendationsAnalytics
                    // Attribution for recommendation blocks works the same way as for banners,
                    // keyed by block id and name.
                    for ((block, articles) in recommendationsAnalytics.recommendedProducts) {
                        val boughtProducts = products.filter { articles.contains(it.article.toString()) }
                        if (boughtProducts.isNotEmpty()) {
                            recommendationsAnalytics.trackPurchase(
                                block.blockId,
                                block.blockName,
                                boughtProducts.sumOf { it.linePrice.toDouble() },
                                boughtProducts.sumOf { it.quantity },
                                boughtProducts.map { it.article }.toIntArray(),
                                orderId
                            )
                        }
                    }
                    // Cleared for the same reason as the banner map, right after attribution.
                    recommendationsAnalytics.recommendedProducts.clear()
                    recommendationsAnalytics.currentBlock = null

                    val ecommerceAnalytics = analytics.ecommerceAnalytics
                    val sessionId = paymentState.sessionId
                    val hitId = ecommerceAnalytics.clientId + "_" + System.currentTimeMillis()
                    // With no coupons the event carries an empty string rather than null.
                    val coupon = order.coupons.getOrNull(0) ?: ""
                    val totals = order.totals
                    // Shipping is the delivery total and tax is the assembly fee, each converted
                    // with toRubles and taken as zero when provider prices are absent.
                    val shipping = toRubles(totals.providerServicePrices?.deliveryPrice?.total.orZero())
                    val tax = toRubles(totals.providerServicePrices?.assemblyPrice?.fee.orZero())
                    val items = products.map { product ->
                        bundleOf(
                            "item_id" to product.article.toString(),
                            "item_name" to EcommerceAnalytics.normalizeName(product.name),
                            "item_brand" to (product.brand ?: ""),
                            "price" to toRubles(basePrice(product.unitOldPrice, product.unitPrice)),
                            "item_discount" to toRubles(discountAmount(product.unitOldPrice, product.unitPrice)),
                            "item_category" to (product.category ?: ""),
                            "quantity" to product.quantity
                        )
                    }
                    // Accumulates, per product, the rubles value of base price minus discount,
                    // multiplied by quantity; the order totals are not used here.
                    var value = 0.0
                    for (product in products) {
                        val quantity = product.quantity.toDouble()
                        val price = basePrice(product.unitOldPrice, product.unitPrice)
                        value = toRubles(price - discountAmount(product.unitOldPrice, product.unitPrice)) * quantity + value
                    }
                    analytics.eventLogger.logPurchaseEvent(
                        "purchase",
                        bundleOf(
                            "hitId" to hitId,
                            "value" to value,
                            "items" to items,
                            "currency" to "RUB",
                            "coupon" to coupon,
                            "shipping_tier" to shippingTierOf(order.deliveryType),
                            "shipping" to shipping,
                            "tax" to tax,
                            "transaction_id" to orderId,
                            "affiliation" to Affiliation.APP.value,
                            "custom_session_id" to (sessionId.dataOrNull() ?: "")
                        )
                    )

                    // Unlike the purchase event's per-item value, purchase_bought uses the order's
                    // productsPrice total.
                    val valueBought = toRubles(totals.productsPrice)
                    val quantityBought = products.sumOf { it.quantity }
                    analytics.eventLogger.logPurchaseEvent(
                        "purchase_bought",
                        bundleOf(
                            "value_bought" to valueBought,
                            "quantity_bought" to quantityBought,
                            "items_count_bought" to products.size,
                            "transaction_id_bought" to orderId,
                            "custom_session_id" to (paymentState.sessionId.dataOrNull() ?: "")
                        )
                    )

                    // The dynamic purchase event gets the raw unitPrice and productsPrice values
                    // without toRubles conversion.
                    val dynamicItems = products.map { DynamicEvent.Purchase.Item(it.article, it.unitPrice, it.quantity) }
                    val productsPrice = totals.productsPrice.toDouble()
                    analytics.dynamicEvents.send(
                        DynamicEvent.Purchase(DynamicEvent.Purchase.Data(dynamicItems, productsPrice, orderId))
                    )
                }
            }
        }
    }
}
