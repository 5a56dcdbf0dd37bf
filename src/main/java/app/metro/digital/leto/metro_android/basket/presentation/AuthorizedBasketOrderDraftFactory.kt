/*
 * Turns an order-draft resource into the section models of a checkout basket screen, using
 * shipping, logistics-store and legal-entity state along the way, and also derives the B2B
 * request, totals and checkout button state from the same draft. Each section method returns a
 * list that is empty when its gating conditions fail, so a caller can concatenate the lists to
 * build the screen. Most methods consult isBasketEmpty, and several first rewrite the top-level
 * product image URLs to a small variant. Interval grouping and selection live in
 * createAvailableIntervals. Both the available-intervals section and the checkout button state
 * call it with the same selected date and interval. The Android context is used only to resolve
 * strings and format dates.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.content.Context
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.ExpressDeliveryFactory
import app.metro.digital.leto.metro_android.address.ExpressDeliveryFunctions
import app.metro.digital.leto.metro_android.b2b.presentation.B2bFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceBasketEshopProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.basket.domain.entity.b2b.B2bOrder
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalsByDate
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplaceProductsNotOrder
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOptions
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.RestrictionData
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductType
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProducts
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany
import java.text.ParseException

/**
 * True only for a Data resource whose basket products and all four problem lists (out of stock,
 * alternative method, cannot order, alternative interval) are null or empty. A Loading or Error
 * resource counts as not empty, so a caller that skips its own Data check still passes a
 * !isBasketEmpty test.
 */
fun isBasketEmpty(orderDraft: Resource<OrderDraft>) = orderDraft is Resource.Data && orderDraft.value.basket?.products.orEmpty().isEmpty() &&
    orderDraft.value.outOfStock.orEmpty().isEmpty() &&
    orderDraft.value.alternativeMethod.orEmpty().isEmpty() &&
    orderDraft.value.cannotOrder.orEmpty().isEmpty() &&
    orderDraft.value.alternativeInterval.orEmpty().isEmpty()

class AuthorizedBasketOrderDraftFactory(
    private val context: Context
) {
    companion object {
        /**
         * Order-type strings compared against OrderDraft.orderType.
         */
        private const val ORDER_TYPE_EXPRESS_DELIVERY = "express_delivery"
        private const val ORDER_TYPE_PICKUP = "pickup"

        /**
         * Short-list constants used by createAvailableIntervals. At most three times per date go
         * into the short list, and the other constants steer the three-item window when the
         * selected time lies past index 2.
         */
        private const val INTERVALS_SHORT_LIST_SIZE = 3
        private const val INTERVALS_SHORT_LIST_LAST_POSITION = 1
        private const val INTERVALS_SHORT_LIST_PENULTIMATE_POSITION = 2
        private const val INTERVALS_SHORT_LIST_THRESHOLD = 2
        private const val INTERVALS_SHORT_LIST_THRESHOLD_SHIFT = 1

        private const val INTERVALS_INDEX_NOT_FOUND = -1
        private const val DEFAULT_SELECTED_INTERVAL_INDEX = 0
        /**
         * Both 100 divisors apply to amounts taken from the draft. The price denominator is used
         * in createTotalPrice, and the divisor is used on interval restriction sums and the
         * delivery fee.
         */
        private const val DEFAULT_PRICE_DENOMINATOR = 100
        private const val DEFAULT_PRODUCT_COUNT = 0
        private const val DEFAULT_TOTAL_PRICE = 0.0
        private const val DEFAULT_DIVISOR = 100
        private const val DEFAULT_TOTAL_DISCOUNT = 0.0
    }

    // Yields one express-delivery section only when all of these hold: the draft has data, the
    // shipping method is not pickup, a logistics store is present and allows express delivery, the
    // draft is not B2B, and the basket is not empty. The options are built from the store and the
    // draft's store id.
    fun createExpressDelivery(
        optionalLogisticsStore: Optional<LogisticsStore>,
        shippingInfo: ShippingInfo,
        orderDraft: Resource<OrderDraft>
    ): List<OrderDraftModel.ExpressDeliveryModel> {
        return when (orderDraft) {
            is Resource.Data -> {
                val isExpressDeliveryAvailable =
                    ExpressDeliveryFunctions.isExpressDeliveryAvailable(optionalLogisticsStore)
                if (shippingInfo.method != ShippingMethod.PICKUP &&
                    optionalLogisticsStore is Some &&
                    isExpressDeliveryAvailable &&
                    !orderDraft.value.b2b &&
                    !isBasketEmpty(orderDraft)
                ) {
                    listOf(
                        OrderDraftModel.ExpressDeliveryModel(
                            ExpressDeliveryFactory.createExpressDeliveries(
                                optionalLogisticsStore.value,
                                orderDraft.value.storeId
                            )
                        )
                    )
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }

    // Yields one replacement section for a non-empty basket, but only if the selected option has a
    // non-blank id and at least one option is offered; every other case gives an empty list.
    fun createReplacementModel(
        orderDraftResource: Resource<OrderDraft>
    ): List<OrderDraftModel.ReplacementModel> {
        return when (orderDraftResource) {
            is Resource.Data -> {
                val orderDraft =
                    changeOrderDraftSetSmallImages(orderDraftResource.value)
                if (!isBasketEmpty(orderDraftResource)) {
                    // The selected option is the draft's own replacement option, falling back to
                    // the first offered one. So the id check fails only when neither exists or the
                    // id is blank.
                    val replacementOptions = createReplacementOptions(orderDraft)

                    val isReplacementOptionEmpty =
                        replacementOptions.selectedReplacementOption?.id.isNullOrBlank()
                    val isReplacementOptionsContainElements =
                        replacementOptions.replacementOptions?.isNotEmpty() == true

                    if (!isReplacementOptionEmpty && isReplacementOptionsContainElements) {
                        listOf(
                            OrderDraftModel.ReplacementModel(
                                replacementOptions
                            )
                        )
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }

    // Yields the recommendations section whenever recommendations hold data, whatever state the
    // draft is in; the draft only decides how product counts are shown.
    fun createRecommendationsModel(
        recommendations: Resource<List<ProductModel>>,
        orderDraftResource: Resource<OrderDraft>,
        localBasketProductCount: Optional<Pair<Long, Int>>
    ): List<OrderDraftModel.RecommendationsModel> {
        return when (recommendations) {
            is Resource.Data -> {
                val products = recommendations.value
                // With an empty basket, every recommended product's count is reset to 0, so no
                // recommendation shows a basket quantity.
                if (isBasketEmpty(orderDraftResource)) {
                    val mappedProducts = products.map {
                        it.copy(count = DEFAULT_PRODUCT_COUNT)
                    }
                    listOf(OrderDraftModel.RecommendationsModel(mappedProducts))
                } else {
                    // Otherwise the pending local count (article, quantity) overrides the count of
                    // the recommended product with that article. The Long article is narrowed to
                    // Int for the comparison, e.g. Some(1234L to 5) sets count 5 on the product
                    // whose article is 1234.
                    when (localBasketProductCount) {
                        is Some -> {
                            val article = localBasketProductCount.value.first
                            val count = localBasketProductCount.value.second
                            val mappedProducts = products.map {
                                if (it.article == article.toInt()) {
                                    it.copy(count = count)
                                } else {
                                    it
                                }
                            }
                            listOf(OrderDraftModel.RecommendationsModel(mappedProducts))
                        }
                        else -> listOf(OrderDraftModel.RecommendationsModel(products))
                    }
                }
            }
            else -> emptyList()
        }
    }

    // Yields one available-intervals section for a non-empty basket that has at least one date
    // group. selectedIntervalId comes from the first selected time in the first selected date
    // group, so it is empty when that date holds no selected time.
    fun createAvailableProducts(
        familyShopId: Int,
        selectedDate: Optional<String>,
        selectedInterval: Optional<String>,
        shippingInfo: ShippingInfo,
        orderDraftResource: Resource<OrderDraft>
    ): List<OrderDraftModel.AvailableModel> {
        return when (orderDraftResource) {
            is Resource.Data -> {
                // Uses the same grouping and the same selected date and interval as
                // createButtonCheckoutState, so the section and the checkout button agree on which
                // time is selected.
                val availableProducts =
                    createAvailableIntervals(
                        changeOrderDraftSetSmallImages(orderDraftResource.value),
                        familyShopId,
                        selectedDate,
                        selectedInterval
                    )
                val availableProductsSelectedData =
                    availableProducts.firstOrNull { it.isSelected }
                val selectedIntervalTime =
                    availableProductsSelectedData?.data?.times?.firstOrNull {
                        it.isSelected
                    }
                if (!isBasketEmpty(orderDraftResource) && availableProducts.isNotEmpty()) {
                    listOf(
                        OrderDraftModel.AvailableModel(
                            data = availableProducts,
                            selectedIntervalId = selectedIntervalTime?.data?.intervalId.toOptional(),
                            isPickUpShippingMethod = shippingInfo.method == ShippingMethod.PICKUP
                        )
                    )
                } else {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }

    // Builds up to four unavailable-product sections in a fixed order: out of stock, alternative
    // method, cannot order, alternative interval. Each section is added only when its list is
    // non-empty, and only the alternative-method section carries the real pickup flag. Date
    // parsing for the interval section can throw ParseException, which reaches the caller.
    @Throws(ParseException::class)
    fun createUnavailableProducts(
        shippingInfo: ShippingInfo,
        orderDraftResource: Resource<OrderDraft>
    ): List<OrderDraftModel.UnavailableProductModel> {
        val listModel = mutableListOf<OrderDraftModel.UnavailableProductModel>()
        when (orderDraftResource) {
            is Resource.Data -> {
                if (!isBasketEmpty(orderDraftResource)) {
                    val isPickup = shippingInfo.method == ShippingMethod.PICKUP
                    val orderDraft =
                        changeOrderDraftSetSmallImages(orderDraftResource.value)
                    // Problem entries are matched against the basket's products, not the draft's
                    // top-level product list. A null basket leaves every entry without product
                    // data.
                    val basketProducts = orderDraft.basket?.products ?: emptyList()
                    val listOutOfStock = convertListUnavailableProduct(
                        basketProducts,
                        orderDraft.outOfStock.orEmpty()
                    )
                    if (listOutOfStock.isNotEmpty()) {
                        listModel.add(
                            OrderDraftModel.UnavailableProductModel(
                                UnavailableProducts(
                                    isPickUpShippingMethod = false,
                                    type = UnavailableProductType.OUT_OF_STOCK,
                                    unavailableProducts = listOutOfStock
                                )
                            )
                        )
                    }
                    val listProductToAlternativeMethod = convertListUnavailableProduct(
                        basketProducts,
                        orderDraft.alternativeMethod.orEmpty()
                    )
                    if (listProductToAlternativeMethod.isNotEmpty()) {
                        listModel.add(
                            OrderDraftModel.UnavailableProductModel(
                                UnavailableProducts(
                                    isPickUpShippingMethod = isPickup,
                                    type = UnavailableProductType.ALTERNATIVE_METHOD,
                                    unavailableProducts = listProductToAlternativeMethod
                                )
                            )
                        )
                    }
                    val listProductCannotOrder = convertListUnavailableProduct(
                        basketProducts,
                        orderDraft.cannotOrder.orEmpty()
                    )
                    if (listProductCannotOrder.isNotEmpty()) {
                        listModel.add(
                            OrderDraftModel.UnavailableProductModel(
                                UnavailableProducts(
                                    isPickUpShippingMethod = false,
                                    type = UnavailableProductType.CANNOT_ORDER,
                                    unavailableProducts = listProductCannotOrder
                                )
                            )
                        )
                    }
                    val listProductToAlternativeInterval =
                        convertListUnavailableProductToInterval(orderDraft, basketProducts)
                    if (listProductToAlternativeInterval.isNotEmpty()) {
                        listModel.add(
                            OrderDraftModel.UnavailableProductModel(
                                UnavailableProducts(
                                    isPickUpShippingMethod = false,
                                    type = UnavailableProductType.ALTERNATIVE_INTERVAL,
                                    unavailableProducts = listProductToAlternativeInterval
                                )
                            )
                        )
                    }
                }
            }
            is Resource.Error,
            is Resource.Loading -> {
            }
        }
        return listModel
    }

    // Yields the legal-entity toggle section only when B2B is available to the user, the logistics
    // store supports B2B, the basket is not empty and the shipping method is not pickup. The
    // section carries the checkbox state and whether the registration address is missing.
    fun createOrderLegalEntity(
        optionalLogisticsStore: Optional<LogisticsStore>,
        shippingInfo: ShippingInfo,
        orderDraft: Resource<OrderDraft>,
        legalEntityModel: LegalEntityModel,
        isB2bChecked: Boolean
    ): List<OrderDraftModel.OrderLegalEntity> {
        // The same four-way gate appears in createOrderLegalModel and createIsCompanyAddressNull,
        // so these sections and the address flag appear under the same conditions.
        val isB2bSupport = B2bFactory.mapToB2bSupport(optionalLogisticsStore)
        return if (legalEntityModel.isB2bAvailable &&
            isB2bSupport &&
            !isBasketEmpty(orderDraft) &&
            shippingInfo.method != ShippingMethod.PICKUP
        ) {
            val isRegistrationAddressNull = legalEntityModel.isAddressRegistrationNull
            listOf(
                OrderDraftModel.OrderLegalEntity(
                    createLegalEntityOrder(
                        isB2bChecked,
                        isRegistrationAddressNull
                    )
                )
            )
        } else {
            emptyList()
        }
    }

    // Yields one warning when any basket product's e-shop product has pickUp set to true, and the
    // text resource depends on whether the shipping method is pickup. A null basket or product
    // list falls through to the trailing orEmpty and yields an empty list.
    fun createWarningModel(
        orderDraft: Resource<OrderDraft>,
        shippingInfo: ShippingInfo
    ): List<OrderDraftModel.WarningModel> {
        return if (orderDraft is Resource.Data) {
            orderDraft.value.basket?.products?.let { products ->
                if (products.any { product -> product.eshop?.product?.pickUp == true }) {
                    OrderDraftModel.WarningModel(
                        when {
                            shippingInfo.method == ShippingMethod.PICKUP -> {
                                R.string.fragment_cart_alcohol_pickup_warning
                            }
                            else -> R.string.alc_warning_string
                        }
                    ).let { listOf(it) }
                } else {
                    emptyList()
                }
            }
        } else {
            emptyList()
        }.orEmpty()
    }

    // Wraps each top-level draft product as a product section tagged with isPromoDateVisible. A
    // pending local count replaces the e-shop count of the product with the same Long article,
    // e.g. Some(1234L to 2) sets count 2 on article 1234. A product without an e-shop entry stays
    // unchanged, and a null product list yields an empty list.
    fun createProducts(
        orderDraft: Resource<OrderDraft>,
        isPromoDateVisible: Boolean,
        localBasketProductCount: Optional<Pair<Long, Int>>
    ): List<OrderDraftModel.ProductsModel> {
        return if (orderDraft is Resource.Data) {
            when (localBasketProductCount) {
                is Some -> {
                    val article = localBasketProductCount.value.first
                    val count = localBasketProductCount.value.second
                    orderDraft.value.products?.map {
                        if (it.article == article) {
                            it.copy(eshop = it.eshop?.copy(count = count))
                        } else {
                            it
                        }
                    }
                }
                else -> orderDraft.value.products
            }?.map {
                OrderDraftModel.ProductsModel(
                    data = it,
                    isPromoDateVisible = isPromoDateVisible
                )
            }
        } else {
            emptyList()
        }.orEmpty()
    }

    // Yields at most one legal-entity section, behind the same gate as createOrderLegalEntity. The
    // default customer is shown only if the company address is present and B2B is checked, and it
    // is copied with the model's display name. When that inner check fails, the let yields null
    // and orEmpty turns it into an empty list.
    fun createOrderLegalModel(
        optionalLogisticsStore: Optional<LogisticsStore>,
        shippingInfo: ShippingInfo,
        orderDraft: Resource<OrderDraft>,
        legalEntityModel: LegalEntityModel,
        isB2bChecked: Boolean
    ): List<OrderDraftModel.LegalEntityModel> {
        val isB2bSupport = B2bFactory.mapToB2bSupport(optionalLogisticsStore)
        return if (legalEntityModel.isB2bAvailable &&
            isB2bSupport &&
            !isBasketEmpty(orderDraft) &&
            shippingInfo.method != ShippingMethod.PICKUP
        ) {
            // True when the registration address is present.
            val companyAddress = !legalEntityModel.isAddressRegistrationNull
            val legalEntity = legalEntityModel.defaultCustomer
            val legalEntityName = legalEntityModel.defaultCustomerName

            val legalEntityNullable =
                if (!isBasketEmpty(orderDraft) &&
                    legalEntity != null &&
                    companyAddress &&
                    isB2bChecked
                ) {
                    legalEntity.copy(name = legalEntityName)
                } else {
                    null
                }

            legalEntityNullable?.let {
                listOf(OrderDraftModel.LegalEntityModel(it))
            }
        } else {
            emptyList()
        }.orEmpty()
    }

    // Returns a copy of the draft in which every image URL of the top-level products is rewritten
    // to the small variant; all other fields are copied as they are.
    private fun changeOrderDraftSetSmallImages(orderDraft: OrderDraft): OrderDraft {
        return orderDraft.copy(
            products = orderDraft.products?.map {
                changeMarketplaceProductSetSmallImages(it)
            }
        )
    }

    private fun changeMarketplaceProductSetSmallImages(
        marketplaceProduct: MarketplaceProduct
    ): MarketplaceProduct {
        return with(marketplaceProduct) {
            // A product without an e-shop entry is copied unchanged.
            copy(eshop = eshop?.let(::changeMarketplaceBasketEshopProductSetSmallImage))
        }
    }

    private fun changeMarketplaceBasketEshopProductSetSmallImage(
        eshop: MarketplaceBasketEshopProduct
    ): MarketplaceBasketEshopProduct {
        return with(eshop) {
            copy(product = changeProductModelSetSmallImage(product))
        }
    }

    private fun changeProductModelSetSmallImage(product: ProductModel): ProductModel {
        return product.copy(images = createSmallImagesList(product.images))
    }

    // Null images become an empty list, so the copied product never carries null images.
    private fun createSmallImagesList(images: List<String>?): List<String> {
        return images?.map {
            createSmallImage(it)
        }.orEmpty()
    }

    private fun createSmallImage(image: String): String {
        // Appends width and height limits of 256 as a query string and otherwise leaves the URL as
        // it is.
        return image + "?maxwidth=256&maxheight=256"
    }

    // Sums the savings over products that have a non-zero old price. Each line adds (oldPrice −
    // current cost) × count, where the current cost is the action price when positive and
    // otherwise the regular price; missing prices count as 0. E.g. oldPrice 120, actionPrice 0,
    // price 100 and count 3 add 60.
    private fun getTotalDiscount(
        marketplaceProduct: List<MarketplaceProduct>
    ): Double {
        var total = 0.0
        marketplaceProduct.forEach { product ->
            // A line without its e-shop entry has no price to compare.
            val eshopLine = product.eshop ?: return@forEach
            val eshop = eshopLine.product
            val price = eshop.price
            val oldPrice = (price?.oldPrice).orZero()
            val cost = (price?.actionPrice).orZero().takeIf { it > 0 } ?: (price?.price).orZero()
            val count = eshopLine.count
            if (oldPrice != 0.0f) {
                total += (oldPrice - cost).times(count)
            }
        }
        return total
    }

    // Chooses the replacement option to apply to the draft, or returns None when nothing needs to
    // change. Requesting the draft's current option id yields no option. For express delivery the
    // first offered option is chosen whatever id was requested; otherwise the option with the
    // requested id is chosen, falling back to the first one. E.g. with current option a and
    // options [a, b] on a non-express order, requesting b yields b and requesting a yields no
    // option.
    fun selectReplacementOption(
        pair: Pair<OrderDraft, Optional<String>>
    ): Optional<ReplacementOption> {
        val orderDraft = pair.first
        // An empty optional gives a null id, which makes the first check false.
        val replacementId = pair.second.toNullable()
        val replacementOption = orderDraft.replacementOption
        val selectedWithOrderDraftReplacementId = replacementId?.let {
            replacementOption?.id?.let { orderDraftReplacementId ->
                orderDraftReplacementId == replacementId
            }
        } ?: false

        val newSelectedReplacementOption = when {
            selectedWithOrderDraftReplacementId -> null
            orderDraft.orderType == ORDER_TYPE_EXPRESS_DELIVERY -> {
                orderDraft.interval?.replacementOptions?.firstOrNull()
            }
            else -> {
                orderDraft.interval?.replacementOptions?.firstOrNull {
                    it.id == replacementId
                } ?: orderDraft.interval?.replacementOptions?.firstOrNull()
            }
        }.toOptional()

        // A choice equal to the draft's current option is reported as None, so the caller sees no
        // change.
        return if (newSelectedReplacementOption.toNullable()?.id == orderDraft.replacementOption?.id) {
            None
        } else {
            newSelectedReplacementOption
        }
    }

    // A Data draft that is invalid is replaced by Loading, so downstream code treats it as not yet
    // loaded; Error and Loading pass through unchanged.
    fun validateOrderDraft(orderDraft: Resource<OrderDraft>): Resource<OrderDraft> {
        return when (orderDraft) {
            is Resource.Data -> {
                if (isOrderDraftInvalid(orderDraft.value)) {
                    Resource.Loading()
                } else {
                    orderDraft
                }
            }
            is Resource.Error,
            is Resource.Loading -> orderDraft
        }
    }

    // Invalid means the draft has no products and no problem lists at all, yet reports invalid
    // prices.
    private fun isOrderDraftInvalid(orderDraft: OrderDraft): Boolean {
        return orderDraft.products.isNullOrEmpty() &&
            orderDraft.outOfStock.isNullOrEmpty() &&
            orderDraft.alternativeInterval.isNullOrEmpty() &&
            orderDraft.alternativeMethod.isNullOrEmpty() &&
            orderDraft.cannotOrder.isNullOrEmpty() &&
            !orderDraft.invalidPrice.isNullOrEmpty()
    }

    // Builds the replacement picker state. The selected option is the draft's own or else the
    // first offered one. The express-delivery disclaimer appears only when exactly one option is
    // offered and its id is "cancel".
    private fun createReplacementOptions(
        orderDraft: OrderDraft
    ): ReplacementOptions {
        val replacementOptions = orderDraft.interval?.replacementOptions
        val selectedReplacementOption =
            orderDraft.replacementOption ?: replacementOptions?.firstOrNull()
        val isOnlyCancelReplacementOption = replacementOptions?.let {
            it.size == 1 && it.any { replacementOption ->
                replacementOption.id == "cancel"
            }
        } ?: false
        val disclaimerText = when {
            isOnlyCancelReplacementOption -> R.string.disclaimer_replacement_option_express_delivery
            else -> null
        }
        return ReplacementOptions(
            selectedReplacementOption = selectedReplacementOption,
            disclaimer = disclaimerText,
            replacementOptions = createSelectableReplacementOptions(
                selected = selectedReplacementOption,
                options = replacementOptions
            )
        )
    }

    // Turns each problem entry into an UnavailableProduct by looking up the first basket product
    // whose e-shop article, widened to Long, equals the entry's article. With no match, the
    // product and image are null but the article is kept, so each entry yields one item, in input
    // order.
    private fun convertListUnavailableProduct(
        products: List<MarketplaceProduct>,
        listUnavailableProduct: List<MarketplaceProductsNotOrder>
    ): List<UnavailableProduct> {
        return listUnavailableProduct.map { unavailableProduct ->
            val product = products.find {
                unavailableProduct.article == it.eshop?.product?.article?.toLong()
            }?.eshop?.product
            UnavailableProduct(
                product = product,
                article = unavailableProduct.article,
                image = product?.images?.firstOrNull()?.let { createSmallImage(it) }
            )
        }
    }

    // Does the same lookup as convertListUnavailableProduct for the draft's alternativeInterval
    // entries, and adds text saying when each product becomes available.
    @Throws(ParseException::class)
    private fun convertListUnavailableProductToInterval(
        orderDraft: OrderDraft,
        products: List<MarketplaceProduct>
    ): List<UnavailableProduct> {
        val intervalProducts = orderDraft.alternativeInterval.orEmpty()

        return intervalProducts.map { unavailableProduct ->
            val product = products.find {
                unavailableProduct.article == it.eshop?.product?.article?.toLong()
            }?.eshop?.product
            UnavailableProduct(
                product = product,
                article = unavailableProduct.article,
                image = product?.images?.firstOrNull()?.let { createSmallImage(it) },
                unavailableInterval = getIntervalData(orderDraft, unavailableProduct.intervalId)
            )
        }
    }

    // Takes the start time of the first available interval whose id matches and formats it into
    // the "available in" string. The date parsing may throw ParseException.
    @Throws(ParseException::class)
    private fun getIntervalData(orderDraft: OrderDraft, intervalId: String?): String {
        val orderedAvailableIntervals = orderDraft.availableIntervals.orEmpty()
        val intervalTimeByTime =
            orderedAvailableIntervals
                .firstOrNull {
                    it.intervalId == intervalId
                }?.let {
                    it.startTime
                }.orEmpty()
        return context.getString(
            R.string.available_in,
            DateFormatter.formatYYYYMMDDTToDate(intervalTimeByTime)
        )
    }

    // Marks an option as selected when its id equals the selected option's id. Null options give
    // an empty list.
    private fun createSelectableReplacementOptions(
        selected: ReplacementOption?,
        options: List<ReplacementOption>?
    ): List<Selectable<ReplacementOption>> {
        return options.orEmpty().map { replacementOption ->
            Selectable(
                data = replacementOption,
                isSelected = replacementOption.id == selected?.id
            )
        }
    }

    // Builds the interval picker. Each available interval becomes a selectable time slot, the
    // slots are grouped by start date, and each date group gets its full slot list, a three-item
    // short list and a selection flag. A final pass decides which date is selected when the
    // caller's selected date matches none of them.
    private fun createAvailableIntervals(
        orderDraft: OrderDraft,
        familyShopId: Int,
        selectedDate: Optional<String>,
        selectedInterval: Optional<String>
    ): List<Selectable<AvailableIntervalsByDate>> {
        val intervalsByTimeList = orderDraft.availableIntervals.orEmpty().map { interval ->
            val startTime = DateFormatter.formatYYYYMMDDTToTime(interval.startTime)
            val endTime = DateFormatter.formatYYYYMMDDTToTime(interval.endTime)
            val formattedTime = DateFormatter.formatTimeIntervals(startTime, endTime)
            // Restriction order sums are divided by 100, while weights and counts are copied as
            // they are. The delivery price is the draft's overall base fee, the same for every
            // interval; it is turned into a Long before dividing, so fractions are dropped, e.g.
            // 15050 gives 150. For 5 draft products and an interval covering 3, isAllProducts is
            // false and countNotProducts is 2. isChangeShop flags an interval whose store differs
            // from the family shop.
            AvailableIntervalTime(
                providerId = interval.providerId,
                providerName = interval.providerName,
                productCount = interval.productCount,
                restrictions = RestrictionData(
                    minOrderSum = interval.restrictions.minOrderSum / DEFAULT_DIVISOR,
                    maxOrderSum = interval.restrictions.maxOrderSum / DEFAULT_DIVISOR,
                    minWeight = interval.restrictions.minWeight,
                    maxWeight = interval.restrictions.maxWeight,
                    minVolumetricWeight = interval.restrictions.minVolumetricWeight,
                    maxVolumetricWeight = interval.restrictions.maxVolumetricWeight,
                    minCount = interval.restrictions.minCount,
                    maxCount = interval.restrictions.maxCount
                ),
                intervalId = interval.intervalId,
                deliveryPrice = (
                    orderDraft.totals?.providerServicePrices?.deliveryPrice?.baseFee.orZero().toLong()
                ) / DEFAULT_DIVISOR,
                storeId = interval.storeId,
                startTime = interval.startTime,
                endTime = interval.endTime,
                timeInterval = formattedTime,
                isAllProducts = interval.productCount == orderDraft.products.orEmpty().size.toLong(),
                countNotProducts = (
                    orderDraft.products.orEmpty().size - interval.productCount
                ),
                isChangeShop = familyShopId != interval.storeId.toInt()
            ).let { interval ->
                val currentIntervalId = orderDraft.interval?.intervalId

                // An explicitly chosen interval id wins. Without one, the draft's current interval
                // is selected; with neither, no slot is selected.
                val isSelected = if (selectedInterval is Some<String>) {
                    selectedInterval.value == interval.intervalId
                } else {
                    currentIntervalId?.let { it == interval.intervalId } ?: false
                }

                Selectable(
                    data = interval,
                    isSelected = isSelected
                )
            }
        }

        // groupBy keeps dates in the order in which their first slot appears in
        // availableIntervals.
        val groupedIntervalsByDate = intervalsByTimeList.groupBy {
            DateFormatter.formatYYYYMMDDToDate(it.data.startTime)
        }

        return groupedIntervalsByDate.map { entry ->
            val formatDateDailyDMMM = DateFormatter.formatDateDailyDMMM(context, entry.key)
            // A date is selected when its display label equals selectedDate, so selectedDate must
            // be in that same display format.
            val isSelected = (formatDateDailyDMMM == selectedDate.toNullable())
            val selectedIntervalTime = entry.value.firstOrNull { it.isSelected }
            val selectedIndex = entry.value.indexOf(selectedIntervalTime)
            // Short list of three intervals kept around the selected one when it lies beyond the first three
            val intervals =
                if (selectedIntervalTime != null &&
                    (selectedIndex == INTERVALS_INDEX_NOT_FOUND ||
                        selectedIndex > INTERVALS_SHORT_LIST_PENULTIMATE_POSITION)
                ) {
                    // E.g. with 6 slots: selected index 3 keeps slots 3–5; index 4, the second to
                    // last, shifts back one to 3–5; index 5, the last, shifts back two to 3–5.
                    // With 8 slots and index 3, the window is 3–5 and starts at the selected slot.
                    val selectedIndexPositionNearTheEnd =
                        selectedIndex + INTERVALS_SHORT_LIST_THRESHOLD >= entry.value.size
                    val selectedIndexPositionInTheBeginning =
                        selectedIndex + INTERVALS_SHORT_LIST_THRESHOLD_SHIFT < entry.value.size
                    val selectedIndexPositionInTheEnd =
                        selectedIndex == entry.value.size - INTERVALS_SHORT_LIST_LAST_POSITION
                    val correctIndex = when {
                        selectedIndexPositionNearTheEnd &&
                            selectedIndexPositionInTheBeginning -> {
                            selectedIndex - INTERVALS_SHORT_LIST_LAST_POSITION
                        }
                        selectedIndexPositionNearTheEnd &&
                            selectedIndexPositionInTheEnd -> {
                            selectedIndex - INTERVALS_SHORT_LIST_PENULTIMATE_POSITION
                        }
                        else -> selectedIndex
                    }
                    entry.value.subList(
                        correctIndex,
                        correctIndex + INTERVALS_SHORT_LIST_THRESHOLD + INTERVALS_SHORT_LIST_THRESHOLD_SHIFT
                    )
                } else {
                    entry.value.take(INTERVALS_SHORT_LIST_SIZE)
                }

            // times keeps every slot for the date, and timesShort is the window computed above.
            val availableIntervalsModel = AvailableIntervalsByDate(
                date = formatDateDailyDMMM,
                times = entry.value,
                timesShort = intervals
            )
            Selectable(
                data = availableIntervalsModel,
                isSelected = isSelected
            )
        }.let {
            // Picks the date shown as selected. With neither a date matching selectedDate nor any
            // selected slot, the first date is selected. With a selected slot but no matching
            // date, the date whose label equals that of the group holding the slot is selected.
            // Otherwise the flags stay as computed.
            val selectedParentIntervalsInContainer =
                it.firstOrNull { availableIntervalsByDate ->
                    availableIntervalsByDate.data.times.any { intervals -> intervals.isSelected }
                }
            val selectedParentInterval =
                it.firstOrNull { availableIntervalsByDate ->
                    availableIntervalsByDate.isSelected
                }

            val selectCurrentPositionAsDefault =
                selectedParentIntervalsInContainer == null && selectedParentInterval == null
            val selectFirstPosition =
                selectedParentIntervalsInContainer != null && selectedParentInterval == null

            when {
                selectCurrentPositionAsDefault ->
                    it.mapIndexed { index, parent ->
                        parent.copy(isSelected = index == DEFAULT_SELECTED_INTERVAL_INDEX)
                    }
                selectFirstPosition ->
                    it.map { parent ->
                        parent.copy(
                            isSelected = selectedParentIntervalsInContainer?.data?.date ==
                                parent.data.date
                        )
                    }
                else -> it
            }
        }
    }

    /**
     * The draft update for the chosen legal entity: the customer is attached as the order's B2B
     * customer when a cardholder is selected and the basket is delivered; otherwise the draft is
     * not a B2B one.
     */
    fun createLegalEntityRequest(
        defaultCustomer: CustomerResponse,
        selectedCardholderId: Optional<String>,
        legalCompanies: List<LegalCompany>,
        orderDraft: OrderDraft
    ): CreateOrderDraftRequest {
        // Any order type other than the pickup string counts as delivery.
        val isDelivery = orderDraft.orderType != ORDER_TYPE_PICKUP
        return if (selectedCardholderId is Some && isDelivery) {
            CreateOrderDraftRequest(
                b2b = true,
                b2bCustomer = B2bFactory.createB2bCustomer(defaultCustomer, selectedCardholderId.value, legalCompanies)
            )
        } else {
            CreateOrderDraftRequest(b2b = false)
        }
    }

    private fun createLegalEntityOrder(
        isB2bChecked: Boolean,
        isRegistrationAddressNull: Boolean
    ): B2bOrder {
        return B2bOrder(
            isB2bChecked = isB2bChecked,
            isRegistrationAddressNull = isRegistrationAddressNull
        )
    }

    // Checks that the draft matches the user's shipping choice. Pickup with a pickup draft needs a
    // non-zero shop id equal to the draft's store. Courier with a delivery or express-delivery
    // draft fails only when both the coordinates and the shop-plus-address differ. Any other
    // pairing of method and order type is incorrect; e.g. a courier address with matching latitude
    // and longitude passes even if the street text differs.
    fun checkIsDeliveryDetailsCorrect(
        orderDraft: OrderDraft,
        shippingInfo: ShippingInfo
    ): Boolean {
        val shippingMethod = shippingInfo.method
        val shopId = shippingInfo.shopId.toLong()
        val orderType = orderDraft.orderType
        when {
            shippingMethod == ShippingMethod.PICKUP &&
                orderType == "pickup" -> {
                if (shopId == 0L || shopId != orderDraft.storeId) {
                    return false
                }
            }
            shippingMethod == ShippingMethod.BY_COURIER &&
                (orderType == "delivery" || orderType == "express_delivery") -> {
                val rawAddress = shippingInfo.rawAddress
                val address = orderDraft.address
                val coordinates = orderDraft.coordinates
                val isCoordinatesDifferent =
                    rawAddress?.lat != coordinates?.latitude ||
                        rawAddress?.lon != coordinates?.longitude
                val isAddressDifferent =
                    shopId != orderDraft.storeId ||
                        rawAddress?.city != address?.city ||
                        rawAddress?.street != address?.street ||
                        rawAddress?.building != address?.building
                // Details are correct when either the coordinates or the shop and address match
                if (isCoordinatesDifferent && isAddressDifferent) {
                    return false
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    // Data yields the draft's total price, and Loading or Error yields 0.0.
    fun createTotalPrice(
        draftResource: Resource<OrderDraft>
    ): Double {
        return if (draftResource is Resource.Data) {
            createTotalPrice(draftResource.value)
        } else {
            DEFAULT_TOTAL_PRICE
        }
    }

    // Products price minus discount, divided by 100; e.g. productsPrice 25000 and discount 5000
    // give 200.0. A draft without totals gives 0.0.
    fun createTotalPrice(draft: OrderDraft): Double {
        return draft.totals?.let { (it.productsPrice - it.discount).div(DEFAULT_PRICE_DENOMINATOR).toDouble() } ?: DEFAULT_TOTAL_PRICE
    }

    // Sums savings over the top-level draft products. A non-Data resource or a null product list
    // wraps null into the optional.
    fun createTotalDiscount(draftResource: Resource<OrderDraft>): Optional<Double> {
        return (draftResource as? Resource.Data)
            ?.value
            ?.products
            ?.let { products ->
                getTotalDiscount(products)
            }.toOptional()
    }

    // Reports a missing registration address only under the same four conditions that show the
    // legal-entity sections; otherwise it returns false.
    fun createIsCompanyAddressNull(
        draftResource: Resource<OrderDraft>,
        legalEntityModel: LegalEntityModel,
        optionalLogisticsStore: Optional<LogisticsStore>,
        shippingInfo: ShippingInfo
    ): Boolean {
        val isB2bSupport = B2bFactory.mapToB2bSupport(optionalLogisticsStore)
        return if (legalEntityModel.isB2bAvailable &&
            isB2bSupport &&
            !isBasketEmpty(draftResource) &&
            shippingInfo.method != ShippingMethod.PICKUP
        ) {
            legalEntityModel.isAddressRegistrationNull
        } else {
            false
        }
    }

    // The order is enabled only when a draft is loaded, a slot is selected in the selected date
    // group, no B2B request is loading and the delivery details match. The selected slot, the
    // current interval's inactive code and the progress bar are passed through. Without data, all
    // of them are empty and the order is disabled.
    fun createButtonCheckoutState(
        draftResource: Resource<OrderDraft>,
        selectedInterval: Optional<String>,
        selectedDate: Optional<String>,
        familyShopId: Int,
        isB2bLoading: Boolean,
        shippingInfo: ShippingInfo
    ): ButtonCheckoutState {
        val isPickup = shippingInfo.method == ShippingMethod.PICKUP
        return when (draftResource) {
            is Resource.Data -> {
                val isDeliveryDetailsCorrect =
                    checkIsDeliveryDetailsCorrect(
                        draftResource.value,
                        shippingInfo
                    )
                // Uses the draft without the image rewrite, since slot selection does not depend
                // on images.
                val availableIntervals = createAvailableIntervals(
                    draftResource.value,
                    familyShopId,
                    selectedDate,
                    selectedInterval
                )
                val availableProductsSelectedData =
                    availableIntervals.firstOrNull { it.isSelected }
                val selectedIntervalTime =
                    availableProductsSelectedData?.data?.times?.firstOrNull {
                        it.isSelected
                    }
                val isOrderEnabled =
                    selectedIntervalTime != null && isB2bLoading.not() && isDeliveryDetailsCorrect
                ButtonCheckoutState(
                    true,
                    isPickup,
                    selectedIntervalTime.toOptional(),
                    draftResource.value.interval?.inactive?.code.toOptional(),
                    isOrderEnabled,
                    draftResource.value.progressBar.toOptional()
                )
            }
            else -> {
                ButtonCheckoutState(
                    true,
                    isPickup,
                    None,
                    None,
                    false,
                    None
                )
            }
        }
    }
}
