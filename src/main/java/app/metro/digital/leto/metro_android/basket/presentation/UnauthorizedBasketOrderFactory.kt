/*
 * Builds the parts of the basket screen for a user who is not signed in. It takes a Resource of
 * marketplace products plus shipping info, a logistics store, recommendations and an optional
 * local basket count, and returns either a list of OrderDraftModel items or a single value. Most
 * functions return an empty list unless the products Resource is Data, so while loading only the
 * loader rows appear. A product counts only when its eshop product has a non-null price. For
 * courier shipping, products with pickUp true are left out of the product list and the total, and
 * are shown in an unavailable block instead. The functions keep no state between calls.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.ExpressDeliveryFactory
import app.metro.digital.leto.metro_android.address.ExpressDeliveryFunctions
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceBasketEshopProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductType
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProducts
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import java.math.BigDecimal

object UnauthorizedBasketOrderFactory {

    private const val DEFAULT_DIVIDER_DISCOUNT = 100
    private const val DEFAULT_SCALE = 2
    /**
     * Serves as zero both for the actionPrice check and for the count of whole groups in
     * mathPrice.
     */
    private const val DEFAULT_PRICE_X_Y = 0
    private const val DEFAULT_COUNT = 0
    private const val DEFAULT_TOTAL_PRICE = 0.0

    /**
     * True for any non-Data state as well as for Data with no priced product, so recommendations
     * keep their own counts while the basket is still loading or failed.
     */
    private fun isBasketEmpty(
        products: Resource<out List<MarketplaceProduct>>
    ) = products !is Resource.Data || products.value.filter { it.eshop?.product?.price != null }.isEmpty()

    /**
     * Unlike isBasketEmpty, a loading or failed Resource gives an empty list here, so the
     * empty-basket message appears only after a load that really has no priced product.
     */
    fun getBasketIsEmptyModels(
        productsResource: Resource<out List<MarketplaceProduct>>
    ): List<OrderDraftModel.BasketIsEmptyModel> =
        if (productsResource is Resource.Data &&
            productsResource.value.filter { it.eshop?.product?.price != null }.isEmpty()
        ) listOf(OrderDraftModel.BasketIsEmptyModel(R.string.empty_basket))
        else emptyList()

    /**
     * The first value is the promo flag passed in, the second is always true and the third is
     * always null.
     */
    fun createTotalContainerInfo(isPromoDateVisible: Boolean): Triple<Boolean, Boolean, Double?> =
        Triple(isPromoDateVisible, true, null)

    /**
     * Pairs both inputs unchanged so they can be passed on as one value.
     */
    fun zipProductsAndShippingInfo(
        products: Resource<out List<MarketplaceProduct>>,
        shippingInfo: ShippingInfo
    ) = Pair(products, shippingInfo)

    /**
     * Emits one placeholder per expected product only while loading. For example, Loading with a
     * count of 3 maps 1..3 to three ProductLoader items. Any other state uses 1..0, an empty
     * range, and a count of zero or less gives no loaders either.
     */
    fun createProductLoader(
        productsWithCount: Pair<Resource<out List<MarketplaceProduct>>, Int>
    ) = (1..if (productsWithCount.first is Resource.Loading) productsWithCount.second else DEFAULT_COUNT).map {
        OrderDraftModel.ProductLoader
    }

    fun createAlcoholWarning(
        products: Resource<out List<MarketplaceProduct>>,
        shippingInfo: ShippingInfo
    ) = when {
        // Checks pickUp on every product, priced or not. The message depends on whether the user
        // picks up the order or has it delivered.
        products is Resource.Data && products.value.filter { it.eshop?.product?.pickUp == true }.isNotEmpty() -> {
            listOf(
                OrderDraftModel.WarningModel(
                    when {
                        shippingInfo.method == ShippingMethod.PICKUP -> R.string.fragment_cart_alcohol_pickup_warning
                        else -> R.string.alc_warning_string
                    }
                )
            )
        }
        else -> emptyList()
    }

    /**
     * Sums mathPrice over products and returns 0.0 for any non-Data state. Each Float line price
     * is added to a Double sum.
     */
    fun createTotalPrice(
        products: Resource<out List<MarketplaceProduct>>,
        shippingInfo: ShippingInfo
    ): Double = when {
        products is Resource.Data -> {
            products.value.let { data ->
                val courierProducts = data.mapNotNull { it.eshop }.filter { it.product.pickUp == false && it.product.price != null }
                val pricedProducts = data.mapNotNull { it.eshop }.filter { it.product.price != null }
                when {
                    // A courier order leaves pickup-only products out of the total, while other
                    // shipping methods count every priced product.
                    shippingInfo.method == ShippingMethod.BY_COURIER -> {
                        courierProducts.fold(DEFAULT_TOTAL_PRICE) { sum, product ->
                            sum.plus(
                                mathPrice(
                                    product.product,
                                    product.count
                                )
                            )
                        }
                    }
                    else -> {
                        pricedProducts.fold(DEFAULT_TOTAL_PRICE) { sum, product ->
                            sum.plus(
                                mathPrice(
                                    product.product,
                                    product.count
                                )
                            )
                        }
                    }
                }
            }
        }
        else -> DEFAULT_TOTAL_PRICE
    }

    fun createExpressDelivery(
        products: Resource<out List<MarketplaceProduct>>,
        optionalLogisticsStore: Optional<LogisticsStore>,
        familyShopId: Long,
        shippingInfo: ShippingInfo
    ): List<OrderDraftModel.ExpressDeliveryModel> = when {
        // All five conditions must hold: loaded products, courier shipping, a present logistics
        // store that allows express delivery, and at least one priced product.
        products is Resource.Data &&
                shippingInfo.method == ShippingMethod.BY_COURIER &&
                optionalLogisticsStore is Some &&
                ExpressDeliveryFunctions.isExpressDeliveryAvailable(optionalLogisticsStore) &&
                products.value.any { it.eshop?.product?.price != null } ->
            listOf(
                OrderDraftModel.ExpressDeliveryModel(
                    ExpressDeliveryFactory.createExpressDeliveries(optionalLogisticsStore.value, familyShopId)
                )
            )
        else -> emptyList()
    }

    fun createRecommendationsModel(
        recommendations: Resource<out List<ProductModel>>,
        localBasketProductCount: Optional<Pair<Long, Int>>,
        products: Resource<out List<MarketplaceProduct>>
    ) = when (recommendations) {
        is Resource.Data -> {
            // Always exactly one model once recommendations are loaded. Counts from the local
            // basket are applied only when a local count exists and the basket has a priced
            // product.
            listOf(
                OrderDraftModel.RecommendationsModel(
                    if (localBasketProductCount is Some && !isBasketEmpty(products))
                        getLocalRecommendationProducts(
                            localBasketProductCount,
                            recommendations.value
                        )
                    else
                        recommendations.value
                )
            )
        }
        else -> emptyList()
    }

    /**
     * Rebuilds each product with resized image URLs. Products with a null eshop stay as they are.
     */
    private fun changeMarketplaceProductSetSmallImages(marketplaceProducts: List<MarketplaceProduct>) =
        marketplaceProducts.map {
            it.copy(eshop = it.eshop?.let(::changeMarketplaceBasketEshopProductSetSmallImage))
        }

    private fun changeMarketplaceBasketEshopProductSetSmallImage(eshop: MarketplaceBasketEshopProduct) =
        eshop.copy(product = changeProductModelSetSmallImage(eshop.product))

    private fun changeProductModelSetSmallImage(productModel: ProductModel) =
        productModel.copy(images = createSmallImagesList(productModel.images))

    private fun createSmallImagesList(images: List<String>?) =
        images?.map { createSmallImage(it) } ?: emptyList()

    /**
     * Appends fixed size limits of 256 by 256 to the image URL as a query string.
     */
    private fun createSmallImage(image: String) =
        "$image?maxwidth=256&maxheight=256"

    private fun getLocalRecommendationProducts(
        localBasketProductCount: Some<Pair<Long, Int>>,
        products: List<ProductModel>
    ) = products.map {
        val basketArticle = localBasketProductCount.value.first
        val basketCount = localBasketProductCount.value.second
        when {
            // Articles are compared as numbers. toLong throws NumberFormatException if a non-null
            // article is not numeric. Only the matching product gets the local count, and all
            // others pass through unchanged.
            it.article != null && (it.article.toLong() == basketArticle) -> {
                it.copy(count = basketCount)
            }
            else -> it
        }
    }

    fun createUnavailableProducts(
        productsResource: Resource<out List<MarketplaceProduct>>,
        shippingInfo: ShippingInfo
    ) = when {
        // Filters to priced products, resizes their images, then keeps only pickup-only ones.
        productsResource is Resource.Data -> {
            changeMarketplaceProductSetSmallImages(
                productsResource.value.filter { it.eshop?.product?.price != null }
            )
                .filter { it.eshop?.product?.pickUp == true }
                .let {
                    when {
                        // Pickup-only items are flagged as unorderable only for courier delivery.
                        // Pickup shipping, or no such items, gives an empty list.
                        shippingInfo.method == ShippingMethod.BY_COURIER -> {
                            val warningList = it.convertListAlcoholProduct()
                            if (warningList.isNotEmpty()) {
                                listOf(
                                    OrderDraftModel.UnavailableProductModel(
                                        UnavailableProducts(
                                            type = UnavailableProductType.CANNOT_ORDER,
                                            unavailableProducts = warningList
                                        )
                                    )
                                )
                            } else emptyList()
                        }
                        else -> emptyList()
                    }
                }
        }
        else -> emptyList()
    }

    fun createProducts(
        productsResource: Resource<out List<MarketplaceProduct>>,
        shippingInfo: ShippingInfo,
        localBasketProductCount: Optional<Pair<Long, Int>>,
        isPromoDateVisible: Boolean
    ) = when {
        productsResource is Resource.Data -> {
            productsResource.value
                .filter { it.eshop?.product?.price != null }
                .let { data ->
                    productsResource.value
                        .filter { it.eshop?.product?.pickUp == false }
                        .takeIf { shippingInfo.method == ShippingMethod.BY_COURIER }
                        ?.getProductsByOptionalCount(
                            localBasketProductCount,
                            isPromoDateVisible
                        )
                        ?: changeMarketplaceProductSetSmallImages(data)
                            .getProductsByOptionalCount(
                                localBasketProductCount,
                                isPromoDateVisible
                            )
                }
        }
        else -> emptyList()
    }

    /**
     * Wraps each product in a ProductsModel with the promo flag. Local basket counts are applied
     * first when present.
     */
    private fun List<MarketplaceProduct>.getProductsByOptionalCount(
        localBasketProductCount: Optional<Pair<Long, Int>>,
        isPromoDateVisible: Boolean
    ) = when (localBasketProductCount) {
        is Some -> { getLocalProducts(localBasketProductCount, this).map { OrderDraftModel.ProductsModel(it, isPromoDateVisible) } }
        else -> { map { OrderDraftModel.ProductsModel(it, isPromoDateVisible) } }
    }

    private fun getLocalProducts(
        localBasketProductCount: Some<Pair<Long, Int>>,
        products: List<MarketplaceProduct>
    ) = products.map {
        val basketArticle = localBasketProductCount.value.first
        val basketCount = localBasketProductCount.value.second
        when {
            // The match compares the article directly. The local count replaces the eshop count,
            // and a product with a null eshop keeps a null eshop.
            it.article == basketArticle ->
                it.copy(
                    eshop = it.eshop?.copy(
                        count = basketCount
                    )
                )
            else -> it
        }
    }

    /**
     * Each product is looked up again in the same list by its eshop article as a number. The first
     * match supplies the product model and its first image, resized.
     */
    private fun List<MarketplaceProduct>.convertListAlcoholProduct() =
        map { product ->
            UnavailableProduct(
                product = firstOrNull { it.eshop?.product?.article?.toLong() == product.article }?.eshop?.product,
                article = product.article,
                image = firstOrNull { it.eshop?.product?.article?.toLong() == product.article }
                    ?.eshop
                    ?.product
                    ?.images
                    ?.firstOrNull()
                    ?.let { createSmallImage(it) }
            )
        }

    /**
     * The return inside apply leaves mathPrice directly, so the final throw runs only when the
     * price is null.
     */
    private fun mathPrice(product: ProductModel, counts: Int): Float {
        product.price?.apply {
            return when (type) {
                PriceModel.PriceType.discountLevels,
                PriceModel.PriceType.discount,
                PriceModel.PriceType.superPrice,
                PriceModel.PriceType.defaultPrice -> {
                    // No rounding in this branch. For example, price 100, actionPrice 80 and 3
                    // units give 240, and with actionPrice 0 they give 300.
                    if (actionPrice > DEFAULT_PRICE_X_Y) (actionPrice * counts) else (price * counts)
                }
                // The whole quantity gets actionPrice once counts reaches optCount. For example,
                // optCount 6 with 5 units is charged 5 times price. The value passes through its
                // decimal string before rounding half-up to two places.
                PriceModel.PriceType.priceFrom -> {
                    BigDecimal(
                        (if (counts >= optCount) (actionPrice * counts) else (price * counts)).toString()
                    )
                        .setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP)
                        .toFloat()
                }
                // xByX is counts divided by x. For example, counts 7 and x 3 give 2, so 5 units
                // cost price and 2 units cost actionPrice divided by (100 / discount). With price
                // 10, actionPrice 10 and discount 50, that is 50 + 2 × 5 = 60.
                PriceModel.PriceType.everyX -> {
                    val xByX = counts / x
                    BigDecimal(
                        (if (xByX == DEFAULT_PRICE_X_Y) (price * counts)
                        else (price * (counts - xByX)) + (xByX * (actionPrice / (DEFAULT_DIVIDER_DISCOUNT / discount)))).toString()
                    )
                        .setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP)
                        .toFloat()
                }
                // Whole groups of x units cost actionPrice and the remainder costs price. With
                // fewer than x units, everything costs price.
                PriceModel.PriceType.xByY -> {
                    val xByX = counts / x
                    return BigDecimal(
                        if (xByX == DEFAULT_PRICE_X_Y) {
                            (price * counts)
                        } else {
                            // For example, x 3, counts 7, price 10 and actionPrice 8 give xByX 2
                            // and a remainder of 1, so 6 × 8 + 1 × 10 = 58. An exact multiple
                            // charges every unit at actionPrice.
                            when (counts % x) {
                                0 -> (actionPrice * counts)
                                else -> {
                                    val y = counts - (xByX * x)
                                    (xByX * x * actionPrice) + (y * price)
                                }
                            }
                        }.toString()
                    )
                        .setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP)
                        .toFloat()
                }
                else -> throw IllegalStateException("Unsupported type: $type")
            }
        }
        // Reached only when the product has no price. Price types not listed above throw inside
        // the when instead.
        throw IllegalStateException("Unsupported type: ${product.price?.type}")
    }
}
