/*
 * Converts checkout domain state into UI state models, choosing the mapping by the integer kind
 * fixed at construction. With kind 0 it copies five fields of a FieldState into a FieldUiState.
 * With any other kind it treats the receiver as OrderFlowDependencies and builds a CheckoutUiState
 * from a CheckoutState in one pass. That pass derives the address, delivery option, promo code,
 * courier comment, price breakdowns, customer details, b2b eligibility, delivery intervals,
 * replacement choice and payment methods, most of them from the payment resource's current value.
 * Formatting and string lookups go through the cache, gateway, uiFormatter and tracker held by the
 * dependencies, and apply keeps nothing between calls.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.B2bPaymentDisclaimer
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodType
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PriceType
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.ProductsPriceType
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import ru.cloudpayments.sdk.card.CardType
import www.metro.com.R
import java.util.function.Function

/**
 * Dispatches one of two mappings selected by [kind]:
 * 0 maps a [FieldState] to a [FieldUiState], any other value maps a [CheckoutState]
 * to a [CheckoutUiState] using the [OrderFlowDependencies] held in [receiver].
 */
class CheckoutViewStateMapper(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
) : Function<Any?, Any?> {

    /**
     * Neither input nor receiver is type-checked before the casts, so passing the wrong type for
     * the chosen kind throws ClassCastException instead of returning null.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = input as FieldState
                // The values go in by position as title, subtitle, text, hint and isEnabled, so
                // this order must match the FieldUiState constructor.
                return FieldUiState(state.title, state.subtitle, state.text, state.hint, state.isEnabled)
            }

            else -> {
                // Every nonzero kind takes this branch, so the receiver must be
                // OrderFlowDependencies whenever kind is not 0.
                val orderFlowDependencies = receiver as OrderFlowDependencies
                val state = input as CheckoutState
                val customer = state.customer
                val companyInfo = state.companyInfo
                // Most sections below start from paymentData.getOrNull() with a safe call, so
                // whenever that yields null, each of those sections becomes null in the result.
                val paymentData = state.paymentData

                // A missing address stays null instead of being converted.
                val address = state.address?.let {
                    AddressConverter.convert(it)
                }

                // Delivery orders carry four address details, and any detail that is null or blank
                // becomes "-". For example, flatNumber "  " shows as "-" while floor "3" stays
                // "3". Order types other than delivery and pickup give no delivery option.
                val deliveryOption = paymentData
                    .getOrNull()
                    ?.let { checkoutPayment ->
                        val checkoutAddress = checkoutPayment.address
                        when (checkoutPayment.orderType) {
                            OrderType.DELIVERY -> DeliveryOption.Delivery(
                                checkoutAddress?.flatNumber.takeIf { it?.isNotBlank() == true } ?: "-",
                                checkoutAddress?.entrance.takeIf { it?.isNotBlank() == true } ?: "-",
                                checkoutAddress?.floor.takeIf { it?.isNotBlank() == true } ?: "-",
                                checkoutAddress?.intercom.takeIf { it?.isNotBlank() == true } ?: "-",
                            )

                            // Pickup carries no address details.
                            OrderType.PICKUP -> DeliveryOption.Pickup
                            else -> null
                        }
                    }

                // The promo code wrapper is built whenever payment data exists, even when the
                // promocode inside it is null.
                val promoCode = paymentData.getOrNull()?.let {
                    CheckoutUiState.PromoCode(it.promocode)
                }

                // Only delivery orders get a courier comment; a pickup order gives null even if
                // its address holds a comment.
                val courierComment = paymentData.getOrNull()?.let { data ->
                    if (data.orderType != OrderType.DELIVERY) return@let null
                    CheckoutUiState.CourierComment(data.address?.comment)
                }

                val cache = orderFlowDependencies.cache
                val cacheResources = cache.resources
                // Product prices are formatted through the cache dependency and are null when
                // there is no payment data or no totals.
                val productsPrices = paymentData.getOrNull()?.let { basket ->
                    basket.totals?.let { totals ->
                        val productsPrice = cache.formatPrice(totals.productsPrice).orEmpty()
                        // The summary text is empty only when the formatted price is blank and the
                        // count is 0. For example, 3 products with price "" still build the
                        // resource text from [3, ""]; listOfNotNull drops the count only if it is
                        // null.
                        val totalsProductsCount = totals.productsCount
                        val basketContentText =
                            if (productsPrice.isBlank() && totalsProductsCount == 0) Text.Empty
                            else Text.StringResourceText(
                                R.string.product_count_and_price_details,
                                listOfNotNull(totalsProductsCount, productsPrice)
                            )
                        // The alcohol icon shows when any product class equals the alcohol value
                        // ignoring case; a null class list gives false through orFalse.
                        val showAlcoholIcon = basket.productClasses
                            ?.any { productClass ->
                                productClass.equals(
                                    ProductClass.ALCOHOL.value,
                                    ignoreCase = true
                                )
                            }
                            .orFalse()
                        // The old-price row is always present, even with an empty price, while
                        // each discount row appears only when formatPrice returns non-null.
                        // Discount values get a leading minus, so a formatted "150" is shown as
                        // "-150".
                        ProductsPrices(
                            basketContentText,
                            showAlcoholIcon,
                            listOfNotNull(
                                ProductsPriceInfo(
                                    cacheResources.getString(R.string.checkout_totals_old_price),
                                    cache.formatPrice(totals.productsOldPrice).orEmpty(),
                                    ProductsPriceType.Default,
                                ),
                                cache.formatPrice(totals.productsDiscount)?.let { priceValue ->
                                    ProductsPriceInfo(
                                        cacheResources.getString(R.string.promotion_discount),
                                        "-$priceValue",
                                        ProductsPriceType.RedPrice,
                                    )
                                },
                                cache.formatPrice(totals.promocodeDiscount)?.let { priceValue ->
                                    ProductsPriceInfo(
                                        cacheResources.getString(R.string.discount_by_promo_code),
                                        "-$priceValue",
                                        ProductsPriceType.RedPrice,
                                    )
                                },
                                cache.formatPrice(totals.promotionDiscount)?.let { priceValue ->
                                    ProductsPriceInfo(
                                        cacheResources.getString(R.string.special_offer_discount),
                                        "-$priceValue",
                                        ProductsPriceType.RedPrice,
                                    )
                                },
                            ),
                        )
                    }
                }

                // Delivery prices are formatted through the gateway dependency, not the cache used
                // for product prices above.
                val gateway = orderFlowDependencies.gateway
                val gatewayResources = gateway.resources
                val amountFormat = gateway.amountFormat
                val deliveryData = paymentData.getOrNull()
                // The result is null when there is no payment data, no totals, or an order type
                // other than delivery or pickup.
                val deliveryPrices = deliveryData?.totals?.let { totals ->
                    val providerServicePrices = totals.providerServicePrices
                    when (deliveryData.orderType) {
                        OrderType.DELIVERY -> {
                            // The surge amount feeds both the leading surge flag, true only when
                            // it is above zero, and the optional surge row.
                            val surgeAmount = providerServicePrices?.deliveryPrice?.surgeAmount
                            val firstItemPriceDetails =
                                gateway.formatPrice(providerServicePrices?.assemblyPrice?.total)
                            val secondItemPriceDetails =
                                gateway.formatPrice(providerServicePrices?.deliveryPrice?.baseFeeWithoutSurge)
                            val thirdItemPriceDetails = gateway.formatPrice(totals.deliveryDiscount)
                            // Only the first additional fee whose parameter lowercases to "weight"
                            // counts. A missing fee is turned into 0.0, so formatAmount gets zero
                            // rather than null, and whether the extra-weight row appears depends
                            // on what formatAmount returns.
                            val weightAdditional =
                                gateway.formatAmount(
                                    providerServicePrices?.deliveryPrice?.additionalFees
                                        ?.find { it?.parameter?.lowercase() == "weight" }
                                        ?.fee
                                        .orZero()
                                        .toDouble()
                                )
                            // The "free" string stands in wherever a delivery price formats to
                            // null.
                            val freeString = gatewayResources.getString(R.string.free_string)
                            val deliveryPriceText = gateway.formatPrice(totals.deliveryPrice)
                            // Arguments are the surge flag, title, icon, headline price and rows.
                            // Rows keep the order weight, assembly, delivery, surge, delivery
                            // discount, extra for weight, and listOfNotNull drops the optional
                            // ones. Weight is formatted with amountFormat (false), passed through
                            // formatWeight and inserted into the kilogram string.
                            DeliveryPrices(
                                surgeAmount.orZero() > 0,
                                Text.StringResourceText(R.string.delivery_and_assembly),
                                R.drawable.ic_delivery,
                                deliveryPriceText ?: freeString,
                                listOfNotNull(
                                    PriceInfo(
                                        R.string.checkout_totals_weight,
                                        gatewayResources.getString(
                                            R.string.product_packing_type_kg,
                                            amountFormat.format(totals.weight, false).toString().formatWeight()
                                        ),
                                        PriceType.Default,
                                    ),
                                    PriceInfo(
                                        R.string.assembly,
                                        firstItemPriceDetails ?: freeString,
                                        PriceType.Default,
                                    ),
                                    PriceInfo(
                                        R.string.delivery,
                                        secondItemPriceDetails ?: freeString,
                                        PriceType.Default,
                                    ),
                                    gateway.formatPrice(surgeAmount)
                                        ?.let {
                                            // The surge row appears only when the surge amount
                                            // formats to a non-null string.
                                            PriceInfo(
                                                R.string.delivery_surge_label,
                                                it,
                                                PriceType.Surge,
                                            )
                                        },
                                    thirdItemPriceDetails?.let {
                                        // The delivery discount is shown as a negative value with
                                        // a leading minus.
                                        PriceInfo(
                                            R.string.delivery_discount,
                                            "-$it",
                                            PriceType.RedPrice
                                        )
                                    },
                                    weightAdditional?.let {
                                        // The extra-weight row uses the disclaimer price type so
                                        // the UI can mark it apart from the plain rows.
                                        PriceInfo(
                                            R.string.extra_for_weight,
                                            it,
                                            PriceType.WithDisclaimer
                                        )
                                    },
                                )
                            )
                        }

                        // Pickup fixes the surge flag to false and reads baseFee instead of
                        // baseFeeWithoutSurge. It builds no surge, discount or extra-weight rows.
                        OrderType.PICKUP -> {
                            val deliveryPrice =
                                gateway.formatPrice(providerServicePrices?.deliveryPrice?.baseFee)
                            val assemblyPrice =
                                gateway.formatPrice(providerServicePrices?.assemblyPrice?.total)
                            val freeString = gatewayResources.getString(R.string.free_string)
                            val deliveryPriceText = gateway.formatPrice(totals.deliveryPrice)
                            // Unlike the delivery row in the delivery branch, the pickup row is
                            // dropped entirely when baseFee formats to null; it does not fall back
                            // to the free string.
                            val pickupPrice = deliveryPrice?.let {
                                PriceInfo(
                                    R.string.pickup,
                                    it,
                                    PriceType.Default
                                )
                            }
                            DeliveryPrices(
                                false,
                                Text.StringResourceText(R.string.pickup_and_assembly),
                                R.drawable.ic_goods_24,
                                deliveryPriceText ?: freeString,
                                listOfNotNull(
                                    PriceInfo(
                                        R.string.checkout_totals_weight,
                                        gatewayResources.getString(
                                            R.string.product_packing_type_kg,
                                            amountFormat.format(totals.weight, false).toString().formatWeight()
                                        ),
                                        PriceType.Default,
                                    ),
                                    PriceInfo(
                                        R.string.assembly,
                                        assemblyPrice ?: freeString,
                                        PriceType.Default,
                                    ),
                                    pickupPrice,
                                )
                            )
                        }

                        else -> null
                    }
                }

                // The display name is "lastName firstName" with null or empty parts dropped. For
                // example, lastName "A" and firstName "" give "A". A null phone becomes an empty
                // string.
                val customerDetails =
                    paymentData.getOrNull()?.let { data ->
                        val contact = data.contact
                        CheckoutUiState.CustomerFieldsContent(
                            listOfNotNull(contact?.lastName, contact?.firstName)
                                .filter {
                                    it.isNotEmpty()
                                }.joinToString(" ") { it }
                                .trim(),
                            contact?.phone.orEmpty()
                        )
                    }

                // b2b eligibility uses only a Resource.Success value, which is stricter than the
                // getOrNull calls used elsewhere.
                val successData = if (paymentData is Resource.Success) paymentData else null
                val company = companyInfo.valueOrNull()
                // Without loaded company info, b2b payment is never offered.
                val b2bPayment = if (company != null) {
                    // Roles are flattened across all members in order, and only the first distinct
                    // role decides the accountant check. For example, member roles [["ADMIN"],
                    // ["ACCOUNTANT"]] give "ADMIN", so isAccountant is false.
                    val roles = company.members.flatMap { it.roles }
                    val firstRole = roles.distinct().firstOrNull()
                    val isAccountant = (firstRole ?: "").equals("ACCOUNTANT", ignoreCase = true)
                    val successPayment = successData?.data
                    // The order's logistic type must allow b2b for the selected order type
                    val hasB2bLogistic = if (successPayment == null) {
                        false
                    } else {
                        when (successPayment.orderType) {
                            // The logistic type list for the current order type must contain the
                            // exact string "b2b".
                            OrderType.DELIVERY -> successPayment.logisticOrderType.delivery.contains("b2b")
                            OrderType.PICKUP -> successPayment.logisticOrderType.pickup.contains("b2b")
                            else -> false
                        }
                    }
                    // All five conditions must hold: a b2b logistic type, a first role that is not
                    // accountant, the feature flag set, and both customer and company info loaded
                    // successfully.
                    hasB2bLogistic &&
                            !isAccountant &&
                            state.isB2bPaymentEnabled.valueOrNull().orFalse() &&
                            customer is LoadState.Success &&
                            companyInfo is LoadState.Success
                } else false

                val isBasketCredit = state.isBasketCredit

                // The b2b customer model is built only when both the customer and the company info
                // have loaded successfully; otherwise it is null.
                val b2bCustomer = if (customer is LoadState.Success && companyInfo is LoadState.Success) {
                    B2bCustomerMapper.map(customer.data, companyInfo.data)
                } else null

                // Payment data without a current interval yields NoAvailableIntervals straight
                // away.
                val deliveryIntervals =
                    paymentData.getOrNull()?.let { status ->
                        val interval = status.interval
                            ?: return@let CheckoutUiState.DeliveryIntervals.NoAvailableIntervals
                        val availableIntervals = status.availableIntervals

                        // An empty interval list or a NoAvailableIntervalsError in the errors also
                        // yields NoAvailableIntervals, even though a current interval exists.
                        if (availableIntervals.isEmpty() ||
                            status.errors.any { it is CheckoutGraphQLException.NoAvailableIntervalsError }
                        ) {
                            CheckoutUiState.DeliveryIntervals.NoAvailableIntervals
                        } else {
                            val tracker = orderFlowDependencies.tracker
                            // A locally selected interval id takes priority over the server's
                            // current interval for marking the selected item.
                            val optionId = state.localSelectedIntervalId ?: interval.intervalId
                            val totalsProductsCount = status.totals?.productsCount.orZero()

                            // An interval carrying more than one label rules out the paired layout
                            val hasCombinedLabels = availableIntervals.any { available ->
                                listOf(
                                    available.nearestDelivery,
                                    available.optimalDelivery,
                                    available.freeDelivery
                                ).filter { it }.size > 1
                            }
                            // Each lookup takes the first interval carrying that label.
                            val nearestInterval = availableIntervals.find { it.nearestDelivery }
                            val optimalInterval = availableIntervals.find { it.optimalDelivery }
                            val freeInterval = availableIntervals.find { it.freeDelivery }

                            // The paired layout needs no interval with combined labels, a nearest
                            // interval, and exactly one of optimal or free. For example, nearest A
                            // plus optimal B with no free interval pairs up, but nearest A,
                            // optimal B and free C fall back to a single item.
                            val items = if (!hasCombinedLabels &&
                                nearestInterval != null &&
                                ((optimalInterval == null) xor (freeInterval == null))
                            ) {
                                val list = ArrayList<TimeIntervalItem>()
                                // When the current interval is the nearest one, it comes first
                                // labelled nearest and the single optimal or free interval follows
                                // it.
                                if (interval.nearestDelivery) {
                                    val alternativeInterval = (optimalInterval ?: freeInterval)
                                    list.add(
                                        tracker.mapSelectedInterval(
                                            interval,
                                            totalsProductsCount,
                                            interval.intervalId == optionId,
                                            TimeIntervalItem.Label.NearestDelivery
                                        )
                                    )
                                    // The xor above guarantees exactly one of optimal and free
                                    // exists, so the alternative is present here. Its label comes
                                    // from its own flags.
                                    alternativeInterval?.let { alternative ->
                                        list.add(
                                            tracker.mapAvailableInterval(
                                                alternative,
                                                totalsProductsCount,
                                                alternative.intervalId == optionId,
                                                when {
                                                    alternative.nearestDelivery -> TimeIntervalItem.Label.NearestDelivery
                                                    alternative.optimalDelivery -> TimeIntervalItem.Label.OptimalDelivery
                                                    alternative.freeDelivery -> TimeIntervalItem.Label.FreeDelivery
                                                    else -> null
                                                }
                                            )
                                        )
                                    }
                                } else {
                                    // Otherwise the nearest interval from the available list comes
                                    // first, followed by the current interval with its own label.
                                    // If the current interval carries no label, for example an
                                    // unlabelled C, the list becomes [A nearest, C with no label].
                                    list.add(
                                        tracker.mapAvailableInterval(
                                            nearestInterval,
                                            totalsProductsCount,
                                            nearestInterval.intervalId == optionId,
                                            TimeIntervalItem.Label.NearestDelivery
                                        )
                                    )
                                    list.add(
                                        tracker.mapSelectedInterval(
                                            interval,
                                            totalsProductsCount,
                                            interval.intervalId == optionId,
                                            when {
                                                interval.nearestDelivery -> TimeIntervalItem.Label.NearestDelivery
                                                interval.optimalDelivery -> TimeIntervalItem.Label.OptimalDelivery
                                                interval.freeDelivery -> TimeIntervalItem.Label.FreeDelivery
                                                else -> null
                                            }
                                        )
                                    )
                                }
                                list
                            } else {
                                // Outside the paired layout, only the current interval is shown,
                                // with no label.
                                listOf(
                                    tracker.mapSelectedInterval(
                                        interval,
                                        totalsProductsCount,
                                        interval.intervalId == optionId,
                                        null
                                    )
                                )
                            }
                            CheckoutUiState.DeliveryIntervals.Intervals(items)
                        }
                    }

                // A replacement is shown only when the current interval offers a non-empty
                // replacement option and a replacement has already been selected.
                val replacement =
                    paymentData.getOrNull()?.let { data ->
                        data.interval
                            ?.replacementOption
                            .takeIf { !it.isNullOrEmpty() }
                            ?.let {
                                val selectedOption = data.selectedReplacementOption
                                if (selectedOption == null) {
                                    null
                                } else {
                                    CheckoutUiState.Replacements(selectedOption)
                                }
                            }
                    }

                val uiFormatter = orderFlowDependencies.uiFormatter
                val formatter = uiFormatter.amountFormat
                // Payment options are formatted through the uiFormatter dependency.
                val paymentMethods = paymentData.getOrNull()?.let {
                    val interval = it.interval
                    if (interval == null || interval.paymentOptions.isEmpty()) {
                        // With no interval or no payment options, the result is an empty list,
                        // both card flags false, editing false, the no-interval flag true and no
                        // disclaimer, matching the argument order used at the end.
                        return@let PaymentMethods(emptyList(), false, false, false, true, null)
                    }
                    // Credit availability counts only when the value is exactly true; null or
                    // false both disable the credit limit and prepayment options.
                    val isCreditLimitAvailable = state.isCreditLimitAvailable.getOrNull() == true
                    val selectedPaymentOptionId = it.paymentOptionId
                    // Despite its name, this flag is true when the card list holds more than the
                    // Add card entry, so it means at least one saved card exists.
                    var cardsCount = false
                    var isFocusableCard = false
                    val paymentOptions = buildList<PaymentOptionItem> {
                        interval
                            .paymentOptions
                            .forEach { paymentOption ->
                                when (paymentOption.id) {
                                    "card_recurring" -> {
                                        // Saved cards are matched for selection against
                                        // paymentMethodId, not against the payment option id used
                                        // for other options.
                                        val paymentMethodId = it.paymentMethodId
                                        val options =
                                            paymentOption.methods.orEmpty()
                                                .map { method ->
                                                    val isSelected = method.id == paymentMethodId
                                                    // The card type string maps to a payment method
                                                    // type; a missing or unrecognised type becomes
                                                    // Unknown.
                                                    val cardType =
                                                        CardType.fromString(method.card?.cardType.orEmpty())
                                                    val paymentMethodType = when (cardType) {
                                                        CardType.MASTERCARD -> PaymentMethodType.Mastercard
                                                        CardType.VISA -> PaymentMethodType.VisaCard
                                                        CardType.MIR -> PaymentMethodType.MirCard
                                                        CardType.UNIONPAY -> PaymentMethodType.UnionPayCard
                                                        else -> PaymentMethodType.Unknown
                                                    }
                                                    // The card label shows a mask plus the last four PAN
                                                    // characters. A shorter PAN keeps what it has, so
                                                    // "12" shows as "●●●● 12".
                                                    PaymentOptionItem(
                                                        method.id.toString(),
                                                        isSelected,
                                                        paymentMethodType,
                                                        "●●●● ${method.card?.cardPan.orEmpty().takeLast(4)}",
                                                        null
                                                    )
                                                }.plus(
                                                    PaymentOptionItem(
                                                        PaymentMethodType.AddCard.value,
                                                        false,
                                                        PaymentMethodType.AddCard,
                                                        uiFormatter.resources.getString(R.string.new_card_string),
                                                        null
                                                    )
                                                )
                                        // Both card flags are reassigned on every card option, so
                                        // if several card options are present, the last one
                                        // decides them.
                                        cardsCount = options.size > 1
                                        // The card list is focusable only when customer data is
                                        // not loading and one of the saved cards is selected.
                                        isFocusableCard =
                                            state.customerState !is LoadState.Loading && options.any { option -> option.isSelected }
                                        addAll(options)
                                    }

                                    // Courier card payment is matched by the enum's value instead
                                    // of a literal id.
                                    PaymentMethodType.CardCourier.value -> {
                                        val option = PaymentOptionItem(
                                            paymentOption.id,
                                            selectedPaymentOptionId == paymentOption.id,
                                            PaymentMethodType.CardCourier,
                                            paymentOption.name ?: "",
                                            null
                                        )
                                        add(option)
                                    }

                                    "credit_limit" -> {
                                        // The available amount is divided by 100.0 before
                                        // formatting, so 123450 is passed to the formatter as
                                        // 1234.5, with true as its flag.
                                        if (isCreditLimitAvailable) {
                                            val title = paymentOption.name ?: ""
                                            val isSelected = selectedPaymentOptionId == paymentOption.id
                                            val availableAmount =
                                                paymentOption.creditLimit?.availableAmount
                                            val option = PaymentOptionItem(
                                                paymentOption.id,
                                                isSelected,
                                                PaymentMethodType.CreditLimit,
                                                title,
                                                availableAmount?.let { amount ->
                                                    formatter.format(amount / 100.0, true).toString()
                                                }
                                            )
                                            add(option)
                                        }
                                    }

                                    "prepayment" -> {
                                        // Prepayment is gated by the same credit availability flag
                                        // as the credit limit.
                                        if (isCreditLimitAvailable) {
                                            val title = paymentOption.name ?: ""
                                            val isSelected = selectedPaymentOptionId == paymentOption.id
                                            val availableAmount = paymentOption.prepayment?.availableAmount
                                            val option = PaymentOptionItem(
                                                paymentOption.id,
                                                isSelected,
                                                PaymentMethodType.Prepayment,
                                                title,
                                                availableAmount?.let { amount ->
                                                    formatter.format(amount / 100.0, true).toString()
                                                }
                                            )
                                            add(option)
                                        }
                                    }

                                    else -> {
                                        // Unrecognised option ids are still listed, typed as
                                        // Unknown and labelled with their name or an empty string.
                                        add(
                                            PaymentOptionItem(
                                                paymentOption.id,
                                                selectedPaymentOptionId == paymentOption.id,
                                                PaymentMethodType.Unknown,
                                                paymentOption.name ?: "",
                                                null
                                            )
                                        )
                                    }
                                }
                            }
                    }
                    // The comparator is given the full option list and the formatter, so the final
                    // order comes from it rather than from the server order.
                    val sortedOptions =
                        paymentOptions.sortedWith(PaymentOptionComparator(paymentOptions, uiFormatter))

                    // Editing is enabled only when methodOneOff is explicitly false; null counts
                    // as true through orTrue and disables editing.
                    val isPaymentMethodEditing = !it.methodOneOff.orTrue()
                    // A NoAvailableIntervalsError in the payment errors marks the options as
                    // unusable for lack of a delivery interval.
                    val isNoDeliveryIntervalPaymentOption =
                        it.errors
                            .any { checkoutGraphQLException ->
                                checkoutGraphQLException is CheckoutGraphQLException.NoAvailableIntervalsError
                            }
                                || it.interval?.paymentOptions.isNullOrEmpty()

                    // A disclaimer appears only when credit is available and the selected option
                    // is either the credit limit or prepayment.
                    val b2bPaymentDisclaimer = if (isCreditLimitAvailable) {
                        val paymentOptionId = it.paymentOptionId
                        if (paymentOptionId == "credit_limit" || paymentOptionId == "prepayment") {
                            val creditLimitError =
                                it.errors.any { error ->
                                    error is CheckoutGraphQLException.CreditLimitUnavailableError
                                }
                            val option = it.interval?.paymentOptions?.find { option -> option.id == paymentOptionId }

                            val availableAmount = when (paymentOptionId) {
                                "credit_limit" -> {
                                    option?.creditLimit?.availableAmount
                                }
                                "prepayment" -> {
                                    option?.prepayment?.availableAmount
                                }
                                else -> {
                                    null
                                }
                            }
                            // Missing totals or amounts count as zero. For example, totalPrepay
                            // 5000 against an available amount of 4000 fails the check and shows
                            // the warning, while a missing totalPrepay always passes.
                            val withinLimit = (it.totals?.totalPrepay ?: 0) <= (availableAmount ?: 0L)
                            // A credit-limit error from the server shows the warning even when the
                            // amount is within the limit.
                            if (creditLimitError || !withinLimit) {
                                B2bPaymentDisclaimer(
                                    Text.StringResourceText(R.string.checkout_b2b_payment_limit_exceeded_disclaimer),
                                    B2bPaymentDisclaimer.Style.WARNING,
                                    Text.StringResourceText(R.string.checkout_b2b_top_up_balance_button)
                                )
                            } else {
                                // The info text depends on which b2b option is selected;
                                // prepayment takes the else branch.
                                val infoTextText = when (paymentOptionId) {
                                    "credit_limit" -> {
                                        R.string.checkout_b2b_credit_limit_info_disclaimer
                                    }
                                    else -> {
                                        R.string.checkout_b2b_prepayment_info_disclaimer
                                    }
                                }
                                B2bPaymentDisclaimer(
                                    Text.StringResourceText(infoTextText),
                                    B2bPaymentDisclaimer.Style.INFO,
                                    Text.StringResourceText(R.string.checkout_b2b_top_up_balance_button)
                                )
                            }
                        } else null
                    } else null

                    PaymentMethods(
                        sortedOptions,
                        cardsCount,
                        isFocusableCard,
                        isPaymentMethodEditing,
                        isNoDeliveryIntervalPaymentOption,
                        b2bPaymentDisclaimer
                    )
                }

                // The loading and error flags come straight from the payment resource's subtype,
                // separately from getOrNull.
                val loadingPayment = paymentData is Resource.Loading
                // The payment update mapper receives the whole state, not only the payment data.
                val paymentMethodUpdating = orderFlowDependencies.paymentUpdateMapper.map(state)
                val hasError = paymentData is Resource.Error
                val isNewCheckoutOrder = state.isNewCheckoutOrder

                // Arguments are positional, so their order must match the CheckoutUiState
                // constructor exactly.
                return CheckoutUiState(
                    address,
                    deliveryOption,
                    isBasketCredit,
                    b2bCustomer,
                    b2bPayment,
                    promoCode,
                    courierComment,
                    deliveryPrices,
                    productsPrices,
                    customerDetails,
                    replacement,
                    deliveryIntervals,
                    paymentMethods,
                    paymentMethodUpdating,
                    hasError,
                    loadingPayment,
                    isNewCheckoutOrder
                )
            }
        }
    }
}
