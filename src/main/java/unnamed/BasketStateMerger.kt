/*
 * Combines a basket state and a product state into one BasketUiState for the basket screen. The
 * single apply method reads the order draft once and derives from it the loading and error flags,
 * the product sections, recommendations, the order top-up block, inline notifications, the
 * delivery progress bar and the final screen state. Formatters, mappers, string context and the
 * footer mapper all come from the BasketCoordinator passed in. The class keeps no state besides
 * that coordinator, so every call rebuilds the whole screen state from its two inputs.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnitPriceType
import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.formatUnitQuantity
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.ds.inlinenotification.compose.InlineNotification
import java.util.function.BiFunction
import www.metro.com.R

/**
 * Used as a BiFunction so it can combine the latest basket and product states. The declared result
 * type is nullable, but apply always returns a non-null BasketUiState.
 */
class BasketStateMerger(val dependencies: BasketCoordinator) :
    BiFunction<BasketState, ProductState, BasketUiState?> {
    override fun apply(basketState: BasketState, productState: ProductState): BasketUiState {
        val isAuthorised = basketState.isAuthorised
        val lastCreatedOrderInfo = basketState.lastCreatedOrderInfo
        val orderTopUpStatus = basketState.orderTopUpStatus
        val productsCountInfo = basketState.productsCountInfo
        val basketOrderDraft = basketState.basketOrderDraft
        val pendingUpdates = basketState.pendingUpdates
        // Loading is shown when the draft has not started (Idle), when a draft load was triggered
        // by BasketLoading, while an order merge is running, during a BasketReload, or when a
        // loaded draft is still empty but a ProductsUpdate is pending. The last case keeps the
        // empty-basket error state from flashing while products are being added.
        val isLoading = basketOrderDraft is Resource.Idle ||
            (basketOrderDraft is Resource.Loading &&
                pendingUpdates.contains(BasketUpdateTrigger.BasketLoading)) ||
            basketState.orderMergeResult is Resource.Loading ||
            pendingUpdates.contains(BasketUpdateTrigger.BasketReload) ||
            (
                basketOrderDraft is Resource.Success &&
                    basketOrderDraft.data.countProducts == 0 &&
                    pendingUpdates.contains(BasketUpdateTrigger.ProductsUpdate)
                )
        val order = basketOrderDraft.getValueOrNull()
        // An order that loaded with zero products also uses the error state, so an empty basket
        // and a failed load share one presentation.
        val showErrorState = basketOrderDraft is Resource.Failure ||
            (order?.let { it.countProducts == 0 }).isTrue
        // Sections are built only when the draft holds a value. buildList collects up to four
        // sections in a fixed order: available, alternative shipping method, alternative interval
        // and unavailable. Each section is added as null when it has no products, and
        // filterNotNull drops those entries, so the final list has between zero and four sections.
        val productsList = order?.let {
            val generalSetsOperator = dependencies.generalSetsOperator
            val tempCount = basketState.tempProductsCount
            val productsListExpanded = basketState.productsListExpanded

            // Maps each article to the count the server reports in the nested BasketResponse. It
            // falls back to an empty map when that response is absent, and then every lookup below
            // finds no server count.
            val productCounts = productsCountInfo.getNestedValue<BasketResponse>()?.productCounts
                ?.associate { it.article to it.count } ?: emptyMap()

            buildList<BasketUiState.ProductList?> {
                // A list type with no entry in productsListExpanded counts as expanded. This
                // default is used for every section below.
                val availableExpanded = productsListExpanded[BasketProductsListType.AVAILABLE] ?: true
                val availableProducts = order.availableProducts
                val totals = order.totals
                add(
                    if (availableProducts.isEmpty()) {
                        null
                    } else {
                        // Totals are treated as absent unless they are positive, so a zero product
                        // price never shows up as a price.
                        val currentPrice = totals?.productsPrice?.takeIf { it > 0 }
                        val oldPrice = totals?.productsOldPrice?.takeIf { it > 0 }

                        // False only when an old price exists without a current one. For example,
                        // productsPrice 0 and productsOldPrice 500 give currentPrice null and
                        // oldPrice 500. Then hasValidPrice is false, so the header hides the
                        // count, and both formatted prices end up null.
                        val hasValidPrice = !(oldPrice != null && currentPrice == null)
                        val formattedCurrentPrice = currentPrice?.let { generalSetsOperator.toUiPrice(it) }
                        val formattedOldPrice =
                            if (oldPrice != null && currentPrice != null && oldPrice != currentPrice)
                                generalSetsOperator.toUiPrice(oldPrice)
                            else
                                null
                        val productCount =
                            totals?.productsCount.toInt().takeIf { it > 0 && hasValidPrice }
                        BasketUiState.ProductList(
                            header = BasketUiState.ProductsListHeader(
                                type = BasketProductsListType.AVAILABLE,
                                isExpanded = availableExpanded,
                                label = R.string.basket_redesign_products_available,
                                count = productCount,
                                orderTotalsProducts = order.countProducts,
                                displayOriginalPrice = formattedCurrentPrice,
                                displayDiscount = formattedOldPrice,
                            ),
                            banner = null,
                            items = if (availableExpanded) {
                                // Items are mapped only while the section is expanded. A collapsed
                                // section keeps its header with the count and prices, but its item
                                // list is empty.
                                availableProducts.map { product ->
                                    // the server count wins; the locally stored count is used while it is zero
                                    var count = productCounts[product.article].toInt()
                                    if (count == 0) {
                                        count = tempCount[product.article].toInt()
                                    }
                                    val priceFormatter = generalSetsOperator.priceFormatter
                                    // The calculator gets the product's online price levels, its
                                    // unit type (empty text when missing), its unit size and the
                                    // current count. When it returns null, the item has no BMPL
                                    // block.
                                    val bmplState = generalSetsOperator.bmplStateCalculator.calculate(
                                        product.onlineLevels,
                                        product.unitType.value ?: "",
                                        product.unitSize,
                                        count,
                                    )
                                    // Turns each calculated level into a UI level: its original
                                    // price is formatted as a unit price for the product's unit
                                    // type, and it is paired with its count-from text. All levels
                                    // share one localized heading.
                                    val bmplInfo = bmplState?.let { state ->
                                        BmplInfoUi(
                                            state.detailedProgressHint,
                                            state.nextDiscount ?: "",
                                            BmplLevelsUi(
                                                generalSetsOperator.context.getString(R.string.more_goods_greater_benefit),
                                                state.levels.map { level ->
                                                    BmplLevelUi(
                                                        priceFormatter.formatUnitPrice(
                                                            level.originalPrice,
                                                            product.unitType.value ?: "",
                                                            true,
                                                        ),
                                                        level.countFromText,
                                                    )
                                                },
                                            ),
                                        )
                                    }
                                    val linePrice = product.linePrice
                                    val lineOldPrice = product.lineOldPrice
                                    // hasDiscount is false only when a non-zero old line price
                                    // equals the line price. For example, 1500 and 1500 give
                                    // false, so the item is not promo even with a Promo unit price
                                    // type. An old line price of 0 leaves hasDiscount true.
                                    val hasDiscount = !(lineOldPrice != 0 && lineOldPrice == linePrice)
                                    val isPromo = product.unitPriceType is UnitPriceType.Promo && hasDiscount
                                    // Line prices are divided by 100 before formatting, so a
                                    // linePrice of 12345 is passed to the formatter as 123.45.
                                    val formattedLinePrice = priceFormatter.formatPrice(linePrice / 100.0)
                                    // The old line price is shown only when it is positive and
                                    // differs from the line price, using the same division by 100.
                                    val formattedLineOldPrice = lineOldPrice
                                        .takeIf { it > 0 && it != linePrice }
                                        ?.let { priceFormatter.formatPrice(it / 100.0) }
                                    // Builds text of the form "<price> / <unit>". The per-unit
                                    // price goes through toUiPrice without the division by 100
                                    // used for line prices, and the unit part is empty when the
                                    // unit type is missing.
                                    val unitPrice =
                                        "${generalSetsOperator.toUiPrice(product.price)} / ${product.unitType.value ?: ""}"
                                    val status = TypeStockStatus.InStock(
                                        formattedLinePrice,
                                        unitPrice,
                                        formattedLineOldPrice,
                                        isPromo,
                                    )
                                    // The quantity text is built from the unit size, the resolved
                                    // count and the unit type, so it matches the count used for
                                    // the BMPL calculation above.
                                    val quantityText =
                                        formatUnitQuantity(product.unitSize, count, product.unitType.value ?: "")
                                    // Available items pass false for the flag that unavailable
                                    // items set to true. In the counter, the first flag is true
                                    // while the count is below limitedSaleQty, or always when no
                                    // limit is set, since Int.MAX_VALUE is used then. The second
                                    // flag is true once the count is positive.
                                    ProductItem(
                                        product.article.toString(),
                                        product.name ?: "",
                                        product.images?.firstOrNull() ?: "",
                                        false,
                                        status,
                                        CounterState.Counter(
                                            count < (product.limitedSaleQty ?: Int.MAX_VALUE),
                                            count > 0,
                                            quantityText,
                                            count,
                                        ),
                                        bmplInfo,
                                    )
                                }
                            } else {
                                emptyList()
                            },
                            footer = null,
                        )
                    },
                )

                // The alternative shipping method section takes its header prices and count from
                // the section's own priceChange rather than from the order totals. It uses the
                // same positive-only and hasValidPrice rules as the available section.
                val methodExpanded = productsListExpanded[BasketProductsListType.ALTERNATIVE_METHOD] ?: true
                val alternativeMethod = order.alternativeMethod
                val methodPriceChange = alternativeMethod.priceChange
                add(
                    if (alternativeMethod.products.isEmpty()) {
                        null
                    } else {
                        val currentPrice = methodPriceChange?.newPrice?.takeIf { it > 0 }
                        val oldPrice = methodPriceChange?.oldPrice?.takeIf { it > 0 }

                        val hasValidPrice = !(oldPrice != null && currentPrice == null)
                        val formattedCurrentPrice = currentPrice?.let { generalSetsOperator.toUiPrice(it) }
                        val formattedOldPrice =
                            if (oldPrice != null && currentPrice != null && oldPrice != currentPrice)
                                generalSetsOperator.toUiPrice(oldPrice)
                            else
                                null
                        // The count is taken straight from priceChange, so it is hidden when it is
                        // not positive or when the old price has no current price.
                        val productCount =
                            methodPriceChange?.count?.takeIf { it > 0 && hasValidPrice }
                        BasketUiState.ProductList(
                            header = BasketUiState.ProductsListHeader(
                                type = BasketProductsListType.ALTERNATIVE_METHOD,
                                isExpanded = methodExpanded,
                                label = R.string.basket_redesign_products_alternative_method,
                                count = productCount,
                                orderTotalsProducts = order.countProducts,
                                displayOriginalPrice = formattedCurrentPrice,
                                displayDiscount = formattedOldPrice,
                            ),
                            banner = null,
                            items = if (methodExpanded) {
                                // Items are built by toProductItem with the server count only;
                                // unlike available items, the local temporary count is never used
                                // here.
                                alternativeMethod.products.map { product ->
                                    generalSetsOperator.toProductItem(product, productCounts[product.article].toInt())
                                }
                            } else {
                                emptyList()
                            },
                            footer = BasketUiState.ProductListFooter.ChangeShippingMethod,
                        )
                    },
                )

                // The alternative interval section works like the alternative method section,
                // except that it always carries a WARNING banner and has no footer.
                val intervalExpanded = productsListExpanded[BasketProductsListType.ALTERNATIVE_INTERVAL] ?: true
                val alternativeInterval = order.alternativeInterval
                val intervalPriceChange = alternativeInterval.priceChange
                add(
                    if (alternativeInterval.products.isEmpty()) {
                        null
                    } else {
                        val currentPrice = intervalPriceChange?.newPrice?.takeIf { it > 0 }
                        val oldPrice = intervalPriceChange?.oldPrice?.takeIf { it > 0 }

                        val hasValidPrice = !(oldPrice != null && currentPrice == null)
                        val formattedCurrentPrice = currentPrice?.let { generalSetsOperator.toUiPrice(it) }
                        val formattedOldPrice =
                            if (oldPrice != null && currentPrice != null && oldPrice != currentPrice)
                                generalSetsOperator.toUiPrice(oldPrice)
                            else
                                null
                        val productCount =
                            intervalPriceChange?.count?.takeIf { it > 0 && hasValidPrice }
                        BasketUiState.ProductList(
                            header = BasketUiState.ProductsListHeader(
                                type = BasketProductsListType.ALTERNATIVE_INTERVAL,
                                isExpanded = intervalExpanded,
                                label = R.string.basket_redesign_products_alternative_interval,
                                count = productCount,
                                orderTotalsProducts = order.countProducts,
                                displayOriginalPrice = formattedCurrentPrice,
                                displayDiscount = formattedOldPrice,
                            ),
                            banner = BasketUiState.BasketNotification(
                                text = R.string.basket_redesign_products_alternative_interval_notification,
                                style = InlineNotification.Style.WARNING,
                            ),
                            items = if (intervalExpanded) {
                                // As in the alternative method section, each item gets only the
                                // server-reported count.
                                alternativeInterval.products.map { product ->
                                    generalSetsOperator.toProductItem(product, productCounts[product.article].toInt())
                                }
                            } else {
                                emptyList()
                            },
                            footer = null,
                        )
                    },
                )

                // A single unavailable section covers both out-of-stock and cannot-order products.
                // It appears when either list is non-empty and shows no prices.
                val unavailableExpanded = productsListExpanded[BasketProductsListType.UNAVAILABLE] ?: true
                val cannotOrder = order.cannotOrder
                val outOfStock = order.outOfStock
                add(
                    if (cannotOrder.products.isNotEmpty() || outOfStock.products.isNotEmpty()) {
                        BasketUiState.ProductList(
                            header = BasketUiState.ProductsListHeader(
                                type = BasketProductsListType.UNAVAILABLE,
                                isExpanded = unavailableExpanded,
                                label = R.string.basket_redesign_products_unavailable,
                                count = (cannotOrder.priceChange?.count.toInt() +
                                    outOfStock.priceChange?.count.toInt())
                                    .takeIf { it > 0 },
                                orderTotalsProducts = order.countProducts,
                                displayOriginalPrice = null,
                                displayDiscount = null,
                            ),
                            banner = null,
                            items = if (unavailableExpanded) {
                                // Out-of-stock items come first with the SoldOut status, followed
                                // by cannot-order items with InShopOnly. An item offers the
                                // Replace action only when its categorySlug is non-empty;
                                // otherwise it has no counter at all.
                                outOfStock.products.map { product ->
                                    ProductItem(
                                        product.article.toString(),
                                        product.name ?: "",
                                        product.images?.firstOrNull() ?: "",
                                        true,
                                        TypeStockStatus.SoldOut,
                                        CounterState.Replace.takeIf { product.categorySlug.isNotNullOrEmpty() },
                                        null,
                                    )
                                } +
                                    cannotOrder.products.map { product ->
                                        ProductItem(
                                            product.article.toString(),
                                            product.name ?: "",
                                            product.images?.firstOrNull() ?: "",
                                            true,
                                            TypeStockStatus.InShopOnly,
                                            CounterState.Replace.takeIf { product.categorySlug.isNotNullOrEmpty() },
                                            null,
                                        )
                                    }
                            } else {
                                emptyList()
                            },
                            footer = null,
                        )
                    } else {
                        null
                    },
                )
            }.filterNotNull()
        }
        val recommendationsMapper = dependencies.recommendationsMapper
        val recommendationsInfo = basketState.recommendationsInfo
        val recommendationList = recommendationsInfo.recommendationList
        // Recommendations stay Idle while there is no draft value. The list's Loading and Failure
        // states pass through, and an empty or missing item list also gives Idle(0).
        val recommendations: Resource<*> = if (basketOrderDraft.getValueOrNull() == null) {
            Resource.Idle(0)
        } else if (recommendationList is LoadState.Loading) {
            Resource.Loading(0)
        } else if (recommendationList is LoadState.Failure) {
            Resource.Failure(recommendationList.error)
        } else {
            val items = recommendationList.successValue?.items
            if (items != null && items.isNotEmpty()) {
                // Converts the same recommendation list to a Resource and handles each state.
                // Idle, Loading and Failure are returned unchanged, and only Success is mapped to
                // UI.
                when (val resource = recommendationsInfo.recommendationList.toResource()) {
                    is Resource.Idle, is Resource.Loading -> resource

                    is Resource.Success -> try {
                        val data = resource.data
                        // Items are mapped together with the product state, the basket response
                        // holding current counts, and the product state's authorisation flag.
                        val products = recommendationsMapper.mapItems(
                            data.items,
                            productState,
                            productsCountInfo.getNestedValue<BasketResponse>(),
                            productState.isAuthorised.successValue.isTrue,
                        )
                        val isVisible = recommendationsInfo.isVisible
                        val isExpandable = recommendationsInfo.isExpandable
                        val title = recommendationsMapper.buildRecommendationTitle(basketState, data)
                        // The result keeps the source timestamp and uses a centred title. Its
                        // visibility and expandability come from recommendationsInfo.
                        Resource.Success(
                            resource.timestamp,
                            RecommendationListUi(
                                products,
                                title,
                                RecommendationListUi.TitleAlignment.CENTER,
                                isVisible,
                                false,
                                isExpandable,
                            ),
                        )
                    } catch (e: Throwable) {
                        // Any throwable during mapping or title building becomes a Failure with
                        // the source timestamp, so a bad item cannot break the whole merge.
                        Resource.Failure(resource.timestamp, e)
                    }

                    is Resource.Failure -> resource
                }
            } else {
                Resource.Idle(0)
            }
        }
        // Content exists when at least one section was built or the error state is shown. It is
        // used only to decide whether the summary appears.
        val hasContent = (productsList?.let { it.isNotEmpty() }).isTrue || showErrorState
        // The customer address is left null when the order has no products. Otherwise the basket
        // address goes through the address converter.
        val customer = if ((order?.let { it.countProducts == 0 }).isNullOrTrue) {
            null
        } else {
            dependencies.resourceProvider.addressConverter.convert(
                basketState.address,
            )
        }
        val orderTopUpMapper = dependencies.orderTopUpMapper
        // The top-up block appears only when four conditions all hold: the order has available
        // products, some available or alternative-method product is non-alcoholic according to the
        // mapper, an order can be topped up, and the order limits have loaded as OrderLimits.
        val orderTopUp = order?.let {
            // show top up status only when there is available product in the basket
            val hasAvailableProducts = order.availableProducts.isNotEmpty()
            // An earlier order can be topped up when its delivery status is still open. A top-up
            // status that already carries an order also allows topping up.
            val deliveryOpen = lastCreatedOrderInfo.getNestedValue<OrderShortInfo>()
                ?.takeIf { it.deliveryStatus.isDeliveryOpen() }
            val canTopUp = deliveryOpen != null || orderTopUpStatus?.valueOrNull()?.order != null
            val containsNonAlcohol = orderTopUpMapper.containsNonAlcohol(order.availableProducts).isTrue ||
                orderTopUpMapper.containsNonAlcohol(order.alternativeMethod.products).isTrue
            val writableLevelsLoaded =
                basketState.orderLimits.getValueOrNull()?.value is OrderLimitState.OrderLimits
            if (listOf(
                    hasAvailableProducts,
                    containsNonAlcohol,
                    canTopUp,
                    writableLevelsLoaded,
                ).all { it }
            ) {
                val context = orderTopUpMapper.context
                val topUpOrder = orderTopUpStatus?.valueOrNull()?.order
                // The amount and the delivery interval are taken from the top-up status order
                // first, and from the open delivery only when that order is missing.
                val totalAmount = topUpOrder?.totalAmount ?: deliveryOpen?.totalAmount
                val intervalFrom = topUpOrder?.intervalFrom ?: deliveryOpen?.interval?.from
                val intervalTo = topUpOrder?.intervalTo ?: deliveryOpen?.interval?.to
                val amountFormat = AmountFormat.Formatter(context)
                val totals = order.totals
                // products total in kopecks, zero when there are no totals
                val productsTotal = (totals?.let { (it.productsPrice - it.discount) / 100.0 } ?: 0.0) * 100.0
                // The total shown adds the existing order amount to the basket's net products
                // total and divides the sum by 100. For example, a totalAmount of 150000 and a
                // productsTotal of 200000.0 give 3500.0 for the formatter.
                val info = context.getString(
                    R.string.top_up_order_info_with_price,
                    amountFormat.format((totalAmount.orZero() + productsTotal) / 100.0, true)
                        .toString(),
                )
                BasketUiState.OrderTopUp(
                    info = info,
                    timeText = DeliveryUiUtils.formatTimeRange(intervalFrom, intervalTo),
                )
            } else {
                null
            }
        }
        // Notifications are built only from a successfully loaded draft. There are at most two:
        // the top-up hint and one alcohol warning.
        val notifications = if (basketOrderDraft !is Resource.Success) {
            emptyList()
        } else {
            val basketDraft = basketOrderDraft.data
            buildList<BasketUiState.BasketNotification?> {
                val authorised = isAuthorised.successValue
                add(
                    if (authorised != null && basketDraft.availableProducts.isNotEmpty()) {
                        val deliveryOpen = lastCreatedOrderInfo.getNestedValue<OrderShortInfo>()
                            ?.takeIf { it.deliveryStatus.isDeliveryOpen() }
                        val canTopUp = deliveryOpen != null || orderTopUpStatus?.valueOrNull()?.order != null
                        // Unlike the top-up block, this check reads each product's productClass
                        // directly rather than calling the mapper. It covers both available and
                        // alternative-method products.
                        val hasNonAlcohol =
                            basketDraft.availableProducts.any { it.productClass != ProductClass.ALCOHOL } ||
                                basketDraft.alternativeMethod.products.any { it.productClass != ProductClass.ALCOHOL }
                        // top up info for anonymous users, or when there is no order to top up yet
                        if ((!canTopUp && hasNonAlcohol && lastCreatedOrderInfo !is LoadState.Loading) || !authorised) {
                            BasketUiState.BasketNotification(
                                text = R.string.order_top_up_basket_info,
                                style = InlineNotification.Style.INFO,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    },
                )
                add(
                    when {
                        basketDraft.availableProducts.any { it.productClass == ProductClass.ALCOHOL } -> {
                            BasketUiState.BasketNotification(
                                text = if (basketDraft.orderType == OrderType.PICKUP) {
                                    R.string.basket_redesign_notification_alcohol_pickup
                                } else {
                                    R.string.basket_redesign_notification_alcohol_delivery
                                },
                                style = InlineNotification.Style.WARNING,
                            )
                        }

                        basketDraft.alternativeMethod.products.any { it.productClass == ProductClass.ALCOHOL } -> {
                            BasketUiState.BasketNotification(
                                text = if (basketDraft.orderType == OrderType.PICKUP) {
                                    R.string.basket_redesign_notification_alcohol_pickup
                                } else {
                                    R.string.basket_redesign_notification_alcohol_delivery
                                },
                                style = InlineNotification.Style.WARNING,
                            )
                        }

                        else -> null
                    },
                )
            }.filterNotNull()
        }
        val context = dependencies.contextProvider.context
        // The progress bar appears only when the order has progress bar data and at least one
        // available product.
        val progressBarInfo = order
            ?.progressBar
            ?.takeIf { order.availableProducts.isNotEmpty() }
            ?.let { progressBar ->
                val authorized = isAuthorised.successValue == true
                // An unauthorised user always sees the sign-in title. Otherwise the title depends
                // on whether the order is a pickup or a delivery.
                val title = when {
                    !authorized -> context.getString(R.string.need_auth)
                    order.orderType == OrderType.PICKUP -> context.getString(R.string.pick_up_conditions)
                    else -> context.getString(R.string.delivery_conditions)
                }
                BasketUiState.ProgressBarInfo(
                    title = title,
                    subtitle = progressBar.title.orEmpty(),
                    description = progressBar.description.orEmpty(),
                    progress = progressBar.progress / 100f,
                    intervals = run {
                        // Each interval marker is placed relative to the largest step end. For
                        // example, ends of 1000, 3000 and 5000 become 0.2, 0.6 and 1.0. When there
                        // are no steps, or the largest end is not positive, no markers are drawn,
                        // which also avoids dividing by zero.
                        val primaryProgressTo =
                            progressBar.intervalSteps.maxOfOrNull { it.to }?.takeIf { it > 0 }
                        if (primaryProgressTo != null) {
                            progressBar.intervalSteps.map { progressInterval ->
                                BasketUiState.ProgressBarInfo.ProgressInterval(
                                    interval = progressInterval.to.toFloat() / primaryProgressTo,
                                    iconPath = progressInterval.iconPath.orEmpty(),
                                )
                            }
                        } else {
                            emptyList()
                        }
                    },
                    promoParticipation = if (authorized && progressBar.code == "promo_participation") {
                        BasketUiState.ProgressBarInfo.PromoParticipation(order.promoParticipation == true)
                    } else {
                        null
                    },
                )
            }
        // The promo participation header needs an order with an active promo and at least one
        // product.
        val shouldShowHeader = order != null && order.activePromo.isTrue && order.countProducts != 0
        // The summary appears only while recommendations are loading or loaded and the screen has
        // content. Idle or failed recommendations hide it.
        val shouldShowSummary =
            (recommendations is Resource.Loading || recommendations is Resource.Success) && hasContent
        // The loading overlay is tied only to a pending BasketRefresh, separately from the
        // isLoading flag. The delete action is enabled while the order has products, sections
        // default to empty when there is no order, and the footer is mapped from the basket state
        // alone.
        return BasketUiState(
            shouldShowLoadingOverlay = pendingUpdates.contains(BasketUpdateTrigger.BasketRefresh),
            shouldShowErrorState = showErrorState,
            navBar = BasketUiState.NavBar(
                isDeleteActionEnabled = order?.countProducts.toInt() > 0,
            ),
            orderTopUp = orderTopUp,
            isPromoParticipationVisible = shouldShowHeader,
            customer = customer,
            progressBar = progressBarInfo,
            notifications = notifications,
            sections = productsList ?: emptyList(),
            recommendations = recommendations,
            isLoading = isLoading,
            shouldShowSummary = shouldShowSummary,
            footer = dependencies.basketFooterMapper.map(basketState),
        )
    }
}
