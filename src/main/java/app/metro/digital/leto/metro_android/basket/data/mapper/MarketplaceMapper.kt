/*
 * Converts marketplace order DTOs into domain entities, for both a started order and an order
 * draft. The two entry points, createOrderStart and createOrderDraft, hand nested parts to small
 * private builders for problem-product lists, payment options, methods, cards, replacement
 * options, intervals and progress bars. Because of this, each kind of nested DTO is converted by
 * the same function wherever it appears. The object holds only a constant, so calls can happen in
 * any order. Nulls are handled field by field: some become empty strings, zero or a fixed card
 * value, and optional nested objects stay null.
 */
package app.metro.digital.leto.metro_android.basket.data.mapper

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.OrderStartDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceIntervalsDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePaymentCardDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePaymentMethodDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePaymentOptionsDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProductsNotOrderDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.OrderDraftDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ProgressBarDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ProgressBarStepDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ReplacementOptionDto
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplaceIntervals
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentCard
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentMethod
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplacePaymentOptions
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplaceProductsNotOrder
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBarStep
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.helpers.orFalse
import okhttp3.internal.toLongOrDefault

object MarketplaceMapper {

    /**
     * createPaymentCard uses this for a missing card number, expiry month or expiry year, so those
     * domain fields are never null.
     */
    private const val DEFAULT_PAYMENT_CARD_VALUE = "**"

    /**
     * Builds an OrderStart from the DTO. The five problem-product lists stay null when absent
     * instead of becoming empty, so an absent list can still be told apart from an empty one.
     * Identifiers and several other fields fall back to empty via orEmpty. paymentOption and
     * replacementOption are converted unconditionally, whereas paymentMethod is converted only
     * when present.
     */
    fun createOrderStart(
        dto: OrderStartDto
    ): OrderStart = OrderStart(
        invalidPrice = dto.invalidPrice?.map { data ->
            createMarketplaceProductsNotOrder(data)
        },
        outOfStock = dto.outOfStock?.map { data ->
            createMarketplaceProductsNotOrder(data)
        },
        alternativeInterval = dto.alternativeInterval?.map { data ->
            createMarketplaceProductsNotOrder(data)
        },
        alternativeMethod = dto.alternativeMethod?.map { data ->
            createMarketplaceProductsNotOrder(data)
        },
        cannotOrder = dto.cannotOrder?.map { data ->
            createMarketplaceProductsNotOrder(data)
        },
        orderId = dto.orderId.orEmpty(),
        createdAt = dto.createdAt,
        deliveredAt = dto.deliveredAt,
        canceledAt = dto.canceledAt,
        orderType = dto.orderType.orEmpty(),
        userId = dto.userId.orEmpty(),
        storeId = dto.storeId.orEmpty(),
        providerId = dto.providerId.orEmpty(),
        providerName = dto.providerName,
        providerOrderId = dto.providerOrderId.orEmpty(),
        providerOrderReferences = dto.providerOrderReferences.orEmpty(),
        orderState = dto.orderState,
        products = dto.products.orEmpty(),
        discounts = dto.discounts,
        totals = dto.totals,
        contact = dto.contact,
        paymentOption = createPaymentOption(dto.paymentOption),
        paymentMethod = dto.paymentMethod?.run {
            createPaymentMethod(this)
        },
        replacementOption = createReplacementOption(dto.replacementOption),
        delivery = dto.delivery,
        orderPickup = dto.orderPickup,
        userPhone = dto.userPhone.orEmpty(),
        cardHolderId = dto.cardHolderId.orEmpty(),
        fulfillmentOrder = dto.fulfillmentOrder
    )

    /**
     * Builds an OrderDraft. storeId is parsed with OkHttp's toLongOrDefault: "42" yields 42, while
     * "abc" or a number beyond the Long range yields 0. Interval, payment option, payment method,
     * replacement option and progress bar are each converted only when present and otherwise stay
     * null. The problem-product lists likewise stay null, and the remaining fields pass through
     * unchanged.
     */
    fun createOrderDraft(
        orderDraftDto: OrderDraftDto
    ): OrderDraft = OrderDraft(
        orderType = orderDraftDto.orderType,
        storeId = orderDraftDto.storeId.toLongOrDefault(0L),
        products = orderDraftDto.products,
        outOfStock = orderDraftDto.outOfStock?.map { product ->
            createMarketplaceProductsNotOrder(product)
        },
        alternativeInterval = orderDraftDto.alternativeInterval?.map { product ->
            createMarketplaceProductsNotOrder(product)
        },
        alternativeMethod = orderDraftDto.alternativeMethod?.map { product ->
            createMarketplaceProductsNotOrder(product)
        },
        cannotOrder = orderDraftDto.cannotOrder?.map { product ->
            createMarketplaceProductsNotOrder(product)
        },
        invalidPrice = orderDraftDto.invalidPrice?.map { product ->
            createMarketplaceProductsNotOrder(product)
        },
        discounts = orderDraftDto.discounts,
        totals = orderDraftDto.totals,
        contact = orderDraftDto.contact,
        coordinates = orderDraftDto.coordinates,
        address = orderDraftDto.address,
        pickupLocation = orderDraftDto.pickupLocation,
        interval = orderDraftDto.interval?.run {
            createInterval(this)
        },
        availableIntervals = orderDraftDto.availableIntervals,
        paymentOption = orderDraftDto.paymentOption?.run {
            createPaymentOption(this)
        },
        paymentMethod = orderDraftDto.paymentMethod?.run {
            createPaymentMethod(this)
        },
        replacementOption = orderDraftDto.replacementOption?.run {
            createReplacementOption(this)
        },
        errors = orderDraftDto.errors,
        basket = orderDraftDto.basket,
        b2b = orderDraftDto.b2b,
        b2bCustomer = orderDraftDto.b2bCustomer,
        activePromo = orderDraftDto.activePromo.orFalse(),
        promocode = orderDraftDto.promocode.orEmpty(),
        progressBar = orderDraftDto.progressBar?.run {
            mapProgressBar(this)
        }
    )

    /**
     * Copies the bar's own fields unchanged and converts its step list through
     * mapProgressBarSteps. That list must be non-null here.
     */
    fun mapProgressBar(progressBar: ProgressBarDto): ProgressBar = ProgressBar(
        id = progressBar.id,
        disclaimer = progressBar.disclaimer,
        title = progressBar.title,
        description = progressBar.description,
        progress = progressBar.progress,
        upToIntervalBoundary = progressBar.upToIntervalBoundary,
        progressBarIntervals = mapProgressBarSteps(progressBar.progressBarIntervals)
    )

    /**
     * Maps the steps one to one and keeps their order, so an empty list yields an empty list.
     */
    private fun mapProgressBarSteps(progressBarIntervals: List<ProgressBarStepDto>) =
        progressBarIntervals.map {
            mapProgressBarStep(it)
        }

    /**
     * Field-for-field copy of one step, including its from and to values.
     */
    private fun mapProgressBarStep(stepDto: ProgressBarStepDto) = ProgressBarStep(
        id = stepDto.id,
        from = stepDto.from,
        to = stepDto.to,
        disclaimer = stepDto.disclaimer,
        title = stepDto.title,
        description = stepDto.description,
        iconPath = stepDto.iconPath
    )

    /**
     * Converts an interval. Its payment and replacement option lists are required and are mapped
     * element by element. All other fields, including the interval's start and end, are copied as
     * is.
     */
    fun createInterval(
        intervals: MarketplaceIntervalsDto
    ): MarketplaceIntervals = MarketplaceIntervals(
        paymentOptions = createPaymentOptions(
            intervals.paymentOptions
        ),
        replacementOptions = createReplacementOptions(
            intervals.replacementOptions
        ),
        inactive = intervals.inactive,
        providerId = intervals.providerId,
        providerName = intervals.providerName,
        productCount = intervals.productCount,
        restrictions = intervals.restrictions,
        intervalId = intervals.intervalId,
        deliveryPrice = intervals.deliveryPrice,
        storeId = intervals.storeId,
        codExcludeClasses = intervals.codExcludeClasses,
        startInterval = intervals.startInterval,
        endInterval = intervals.endInterval
    )

    /**
     * Keeps list order and length, with one ReplacementOption per DTO.
     */
    private fun createReplacementOptions(
        replacementOptions: List<ReplacementOptionDto>
    ): List<ReplacementOption> =
        replacementOptions.map { option ->
            createReplacementOption(option)
        }

    /**
     * Shared by createReplacementOptions, createOrderStart and createOrderDraft, so a replacement
     * option is built the same way everywhere.
     */
    private fun createReplacementOption(
        optionDto: ReplacementOptionDto
    ): ReplacementOption = ReplacementOption(
        id = optionDto.id,
        name = optionDto.name,
        description = optionDto.description
    )

    /**
     * Maps each option of an interval through createPaymentOption, keeping order.
     */
    private fun createPaymentOptions(
        paymentOptions: List<MarketplacePaymentOptionsDto>
    ): List<MarketplacePaymentOptions> = paymentOptions.map { option ->
        createPaymentOption(option)
    }

    /**
     * Renames the DTO's snake_case fields (payment_provider_id, method_required, method_one_off)
     * to camelCase. A null methods list stays null rather than becoming empty. Used both for the
     * single option of an order or draft and for each option of an interval.
     */
    private fun createPaymentOption(
        paymentOption: MarketplacePaymentOptionsDto
    ): MarketplacePaymentOptions = MarketplacePaymentOptions(
        id = paymentOption.id,
        type = paymentOption.type,
        name = paymentOption.name,
        description = paymentOption.description,
        paymentProviderId = paymentOption.payment_provider_id,
        methodRequired = paymentOption.method_required,
        methodOneOff = paymentOption.method_one_off,
        methods = paymentOption.methods?.let { methods -> createPaymentMethods(methods) }
    )

    /**
     * The card is converted unconditionally, so every method DTO passed here must carry one.
     */
    private fun createPaymentMethod(
        paymentMethod: MarketplacePaymentMethodDto
    ): MarketplacePaymentMethod = MarketplacePaymentMethod(
        id = paymentMethod.id,
        name = paymentMethod.name,
        card = createPaymentCard(paymentMethod.card)
    )

    /**
     * One domain method per DTO, in the same order.
     */
    private fun createPaymentMethods(
        methods: List<MarketplacePaymentMethodDto>
    ): List<MarketplacePaymentMethod> {
        return methods.map { method -> createPaymentMethod(method) }
    }

    /**
     * Each of cardPan, expirationDateMonth and expirationDateYear that is null becomes
     * DEFAULT_PAYMENT_CARD_VALUE. For example, a card with no expiry date yields "**" for both
     * month and year. cardType is copied without any fallback.
     */
    private fun createPaymentCard(
        card: MarketplacePaymentCardDto
    ): MarketplacePaymentCard {
        return MarketplacePaymentCard(
            cardPan = card.cardPan ?: DEFAULT_PAYMENT_CARD_VALUE,
            cardType = card.cardType,
            expirationDateMonth = card.expirationDateMonth ?: DEFAULT_PAYMENT_CARD_VALUE,
            expirationDateYear = card.expirationDateYear ?: DEFAULT_PAYMENT_CARD_VALUE
        )
    }

    /**
     * Converts one entry of the problem-product lists (invalid price, out of stock, alternative
     * interval, alternative method, cannot order) for both orders and drafts. Only intervalId and
     * unitPriceType get an empty-string fallback. Quantity, unit and line prices, discounts and
     * payable amounts are copied unchanged.
     */
    private fun createMarketplaceProductsNotOrder(
        data: MarketplaceProductsNotOrderDto
    ): MarketplaceProductsNotOrder {
        return MarketplaceProductsNotOrder(
            intervalId = data.intervalId.orEmpty(),
            article = data.article,
            name = data.name,
            quantity = data.quantity,
            unitPrice = data.unitPrice,
            unitPriceType = data.unitPriceType.orEmpty(),
            vatCode = data.vatCode,
            productClass = data.productClass,
            unitDiscount = data.unitDiscount,
            unitPay = data.unitPay,
            linePrice = data.linePrice,
            lineDiscount = data.lineDiscount,
            linePay = data.linePay
        )
    }
}
