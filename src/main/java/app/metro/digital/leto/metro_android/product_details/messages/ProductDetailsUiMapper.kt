/*
 * Turns a product-details screen state into UI models: price blocks, descriptive info, rating
 * bars, badge icons, basket counts and recommendation rows. Each public mapper reads one slice of
 * ProductDetailsState. Mappers built on a Resource2 pass Loading and Error through, and turn any
 * exception thrown while mapping Data into an Error with the same timestamp. The price mappers
 * read only the first stock entry, and the online and offline builders share the packing type as
 * the unit label. Basket counts are matched by article against the common basket state, both for
 * the single product and for the product rows.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import android.content.Context
import android.graphics.Color
import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductInfoUi
import unnamed.BasketResponse
import unnamed.BmplStateCalculator
import unnamed.MnProductStateMapper
import unnamed.PriceFormatter
import unnamed.ProductDetailsState
import unnamed.ProductItemFactory
import unnamed.ProductReviewsData
import unnamed.ProductUi
import unnamed.RecommendationsState
import unnamed.ShoppingListStatusResolver
import unnamed.Resource2
import www.metro.com.R

/**
 * The Loading and Error branches hold no data, so they are passed on unchanged as the target
 * resource type.
 */
class ProductDetailsUiMapper(
    private val productItemFactory: ProductItemFactory,
    private val resourceProvider: BmplStateCalculator,
    val priceFormatter: PriceFormatter,
    val stockLevelResolver: MnProductStateMapper,
) {

    /**
     * Builds the description, attributes, expanded flag, video and certificate info from the
     * loaded product. Nothing here reads prices or stocks.
     */
    fun mapProductDetails(state: ProductDetailsState): Resource2<ProductInfoUi> {
        val details = state.productDetails
        return when (details) {
            is Resource2.Loading -> details
            is Resource2.Error -> details
            is Resource2.Data -> try {
                val product = details.data
                // The video is left out once it failed to play, even if the product has one.
                val productInfo = ProductInfoUi(
                    product.description.toOptional(),
                    product.attributes,
                    state.isAttributeListExpanded,
                    if (state.isVideoError) None else product.detailsVideo.toOptional(),
                    buildCertificatesInfo(product),
                )
                Resource2.Data(details.timestamp, productInfo)
            } catch (e: Throwable) {
                // Any throw while building, including one from buildCertificatesInfo, becomes an
                // Error with the source timestamp instead of reaching the caller.
                Resource2.Error(details.timestamp, e)
            }
        }
    }

    /**
     * Builds the price block from the first stock entry only. A product with no stocks gets
     * inStock false, null price lists, null dates and empty availability text.
     */
    fun mapProductDetailsUi(state: ProductDetailsState): Resource2<ProductDetailsUiState.PriceInfo> {
        val details = state.productDetails
        return when (details) {
            is Resource2.Loading -> details
            is Resource2.Error -> details
            is Resource2.Data -> try {
                val product = details.data
                val prices = product.stocks.firstOrNull()?.prices
                // Without a packing type the unit is the empty string, so labels read like "3 "
                // instead of "3 kg".
                val measure = product.packing.type ?: ""
                val availability = product.stocks.firstOrNull()?.text.orEmpty()
                // In stock needs per-unit prices, must not be a new product whose stock value is
                // 0.0, and must not be sold out. A new product with value 0.0 counts as out of
                // stock even when it has prices.
                val inStock = product.stocks.firstOrNull()?.pricesPerUnit != null &&
                     !(product.stocks.firstOrNull()?.value == 0.0 && product.isNew) &&
                     product.stocks.firstOrNull()?.isSoldOut() != true

                // Онлайн-цены
                val pricesData = buildOnlinePrices(product, measure)

                // Оффлайн-цены
                val offlinePricesData = buildOfflinePrices(product, measure)

                // Даты получаем напрямую
                val startDate = prices?.startDate
                val endDate = prices?.endDate
                // This is true only when a first stock exists and reports sold out. It feeds the
                // timer rule below, which shows a countdown only when there is no M-for-N offer,
                // prices are known, both dates are non-empty and the product is not sold out.
                val isSoldOut = product.stocks.firstOrNull()?.isSoldOut() == true

                // MN offline
                var mnInfo = product.stocks.firstOrNull()?.pricesPerUnit?.mnOffline
                // Тайм
                val isTimerVisible = mnInfo == null
                        && prices != null
                        && !startDate.isNullOrEmpty()
                        && !endDate.isNullOrEmpty()
                        && !isSoldOut

                // The stock level comes from the availability text, which is empty when there is
                // no stock.
                val levelState = ProductStockLevel.fromText(availability)

                // The arguments are positional, so their order must match PriceInfo's constructor.
                val data = ProductDetailsUiState.PriceInfo(
                    inStock,
                    measure,
                    pricesData,
                    offlinePricesData,
                    startDate,
                    endDate,
                    availability,
                    isTimerVisible,
                    levelState
                )
                Resource2.Data(details.timestamp, data)
            } catch (e: Throwable) {
                Resource2.Error(details.timestamp, e)
            }
        }
    }

    /**
     * Returns null, not an empty list, when the stock, per-unit prices or online levels are
     * missing. An empty levels list yields an empty list instead. Each level becomes one
     * highlighted item labelled "from N unit".
     */
    private fun buildOnlinePrices(product: ProductDetails, measure: String): List<ProductDetailsUiState.PriceItem>? {
        val stock = product.stocks.firstOrNull() ?: return null
        val pricesPerUnit = stock.pricesPerUnit ?: return null
        val onlineLevels = pricesPerUnit.onlineLevels ?: return null
        // Whole counts drop the decimal part: 3.0 shows as "3", while 2.5 stays "2.5".
        return onlineLevels.map { level ->
            val count = if (level.count % 1.0 == 0.0) level.count.toInt().toString() else level.count.toString()
            val price = priceFormatter.formatWithPrefix(level.price, measure, false)
            ProductDetailsUiState.PriceItem(
                count,
                Text.StringResourceText(R.string.discountFrom, listOf("$count $measure")),
                price,
                null,
                true
            )
        }
    }

    /**
     * Offline items come in a fixed order: the single-unit base price, then the M-for-N offer,
     * then each quantity level. Null is returned when the stock or per-unit prices are missing.
     */
    private fun buildOfflinePrices(product: ProductDetails, measure: String): List<ProductDetailsUiState.PriceItem>? {
        val stock = product.stocks.firstOrNull() ?: return null
        val pricesPerUnit = stock.pricesPerUnit ?: return null
        val base = pricesPerUnit.offline
        val mn = pricesPerUnit.mnOffline
        // With neither a base price nor an M-for-N offer, the result is null even when levels
        // exist. For example, a null base price, no offer and two levels show no offline block at
        // all.
        if (base?.price == null && mn == null) return null

        // When an M-for-N offer exists, the base row's label changes from "from 1 unit" to a plain
        // count-and-unit label.
        val isMnCard = mn != null
        val items = mutableListOf<ProductDetailsUiState.PriceItem>()

        // The base row is highlighted only when it is an offline promo with a positive price. A
        // price of 0.0 both hides the old price and clears the highlight.
        base?.price?.let { price ->
            val formattedPrice = priceFormatter.formatWithPrefix(price, measure, false)
            // The old price is shown only for a positive current price
            val discountPrice = base.oldPrice
                ?.takeIf { price > 0.0 }
                ?.let { priceFormatter.formatWithPrefix(it.toDouble(), measure, false) }
            val discountText = if (isMnCard)
                Text.StringResourceText(R.string.count_unit, listOf(1, measure))
            else
                Text.StringResourceText(R.string.discountFrom, listOf("1 $measure"))
            items += ProductDetailsUiState.PriceItem(
                "1",
                discountText,
                formattedPrice,
                discountPrice,
                base.offlinePromo && price > 0
            )
        }

        // The row's count reads like "3=2", built from mCount and nCount. The condition text gets
        // mCount twice, in the first and third places.
        mn?.let {
            items += ProductDetailsUiState.PriceItem(
                "${it.mCount}=${it.nCount}",
                Text.StringResourceText(
                    R.string.promo_mn_offline_condition,
                    listOf(it.mCount, measure, it.mCount, it.nCount)
                ),
                priceFormatter.formatWithPrefix(it.discountedPrice, measure, false),
                null,
                true
            )
        }

        // Level rows are never highlighted. A missing count becomes 0 and a missing price 0.0, so
        // such a level still shows as "from 0".
        pricesPerUnit.levels.forEach { level ->
            val quantity = level.count ?: 0.0
            val count = if (quantity % 1.0 == 0.0) quantity.toInt().toString() else quantity.toString()
            items += ProductDetailsUiState.PriceItem(
                count,
                Text.StringResourceText(R.string.discountFrom, listOf("$count $measure")),
                priceFormatter.formatWithPrefix(level.price ?: 0.0, measure, false),
                null,
                false
            )
        }

        // The list is never empty here, because the early return leaves at least a base-price row
        // or an M-for-N row.
        return items
    }

    /** The bulk discount label of the first online level ("-10% from 3 pcs"); none without levels. */
    fun buildDiscountText(product: ProductDetails, context: Context): String? =
        resourceProvider.calculate(context, product.stocks.firstOrNull()?.pricesPerUnit?.onlineLevels, product.packing.type ?: "")

    /**
     * Returns five items, from 5 stars down to 1, filling missing ratings with zero. Each share is
     * a count divided by the sum of all input counts, which also includes any values outside 1–5.
     * For example, 5→6, 4→2 and 1→2 give shares 0.6, 0.2, 0, 0 and 0.2. Empty or all-zero input
     * gives shares of 0 instead of dividing by zero.
     */
    fun mapRatingDistribution(
        ratings: List<ProductReviewsData.Rating.Value>
    ): List<ProductDetailsUiState.RatingItem> {
        val total = ratings.sumOf { it.count }
        // If a rating appears twice, associate keeps the last count while the total still sums
        // both.
        val countByRating = ratings.associate { it.rating to it.count }
        return (5 downTo 1).map { rating ->
            val count = countByRating[rating] ?: 0
            val share = if (total > 0) count.toFloat() / total else 0.0f
            ProductDetailsUiState.RatingItem(rating, share, count)
        }
    }

    /** How many of the product the basket holds: 0 when the basket isn't loaded or lacks it. */
    fun getCartCount(state: ProductDetailsState): Int {
        // The article comes from the loaded details, and basket entries are matched on an equal
        // article.
        val productId = state.productDetails.dataOrNull()?.article
        return basketOf(state)?.products?.find { it.article == productId }?.count ?: 0
    }

    /**
     * Yields the basket only when its resource is Data holding Some; loading, error or None give
     * null. This reads the core rx Resource type, not Resource2.
     */
    private fun basketOf(state: ProductDetailsState): BasketResponse? =
        ((state.commonBasketState.basketProductsInfo as? app.metro.digital.leto.metro_android.core.rx.Resource.Data)?.value as? Some)?.value

    /**
     * Only the first caption setting is used, and a missing caption gives empty text.
     */
    fun mapProductIcon(icon: ProductIcon, showDescription: Boolean): ProductDetailsUiState.IconItem {
        val settings = icon.captionSettings?.firstOrNull()
        val caption = settings?.text ?: ""
        // Colors that fail to parse are dropped, so one bad entry shortens the list instead of
        // failing the whole icon.
        val captionColors = settings?.color?.mapNotNull { parseColor(it) } ?: emptyList()
        val imagePng = icon.imagePng
        val badgeColors = icon.badgeBgColors?.mapNotNull { parseColor(it) } ?: emptyList()
        val description = if (showDescription) icon.description else null
        return ProductDetailsUiState.IconItem(caption, imagePng, captionColors, description, badgeColors)
    }

    /**
     * Color.parseColor throws on formats it can't read, and that failure becomes null here.
     */
    private fun parseColor(value: String): Int? =
        runCatching { Color.parseColor(value) }.getOrNull()

    /**
     * Products without an article are skipped, so the result can be shorter than the input. Counts
     * default to 0 when a product is not in the basket or no basket is loaded. If the basket
     * repeats an article, the last count wins.
     */
    private fun mapProductItemsWithCounts(
        products: List<Product>, state: ProductDetailsState, basket: BasketResponse?
    ): List<ProductUi> {
        val basketCountById = basket?.products?.associate { it.article to it.count }
        return products.mapNotNull { product ->
            product.article?.let { article ->
                val count = basketCountById?.get(article) ?: 0
                val shoppingListStatus = ShoppingListStatusResolver.resolveStatus(state.commonShoppingListState, article)
                productItemFactory.create(product, count, shoppingListStatus)
            }
        }
    }

    /**
     * Always returns a Simple row with a fixed title, even while loading or after a failure.
     * Errors thrown while mapping items become an Error with the list's timestamp.
     */
    fun mapPreviouslyViewed(state: ProductDetailsState): RecommendationsState.Simple {
        val viewed = state.recentlyViewedProducts
        val resource: Resource2<List<ProductUi>> = when (viewed) {
            is Resource2.Loading -> viewed
            is Resource2.Error -> viewed
            is Resource2.Data -> try {
                Resource2.Data(viewed.timestamp, mapProductItemsWithCounts(viewed.data, state, basketOf(state)))
            } catch (e: Throwable) {
                Resource2.Error(viewed.timestamp, e)
            }
        }
        return RecommendationsState.Simple(resource, Text.StringResourceText(R.string.previously_viewed))
    }

    /**
     * A loading or failed list hides the row entirely. Loaded data becomes an expandable row with
     * every product mapped.
     */
    fun mapRecommendations(state: ProductDetailsState): RecommendationsState {
        // While more items are loading, the show-more flag is off and the loading flag is on.
        val loadMore = state.recommendations.isLoadingMore
        @Suppress("UNCHECKED_CAST")
        val listRes = state.recommendations.recommendations as Resource2<RecommendationList>
        // The Gravity recommendation names the row; without it (still loading or failed) the
        // row keeps the list's own title.
        return when (listRes) {
            is Resource2.Loading -> RecommendationsState.Hidden
            is Resource2.Error -> RecommendationsState.Hidden
            is Resource2.Data -> {
                val data = listRes.data
                // When collapsed, only the first 6 products are mapped. The "more" flag is set
                // only when there are more than 6 and the list is not expanded.
                val products = mapProductItemsWithCounts(data.products, state, basketOf(state))
                // The fourth flag is true while the offset is below the list size. The fifth flag
                // shows "more" for over 6 products unless loading, so 8 products not loading give
                // true.
                RecommendationsState.Expandable(
                    Resource2.Data(
                        listRes.timestamp,
                        RecommendationListUi(
                            products,
                            recommendationTitle(state, data),
                            RecommendationListUi.TitleAlignment.START,
                            (state.recommendations.offset < data.products.size),
                            data.products.size > 6 && !loadMore,
                            loadMore,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Dynamic lists take their title from the loaded recommendation in the gravity resource. If it
     * isn't loaded, isn't Some or isn't that type, the title is an empty string. NONE gives no
     * title.
     */
    private fun recommendationTitle(state: ProductDetailsState, list: RecommendationList): Text =
        when (list.type) {
            RecommendationList.Type.DYNAMIC ->
                Text.StringText(((state.recommendations.gravity.dataOrNull() as? Some<*>)?.value as? unnamed.GravityRecommendation)?.recommendationTitle ?: "")
            RecommendationList.Type.SIMILAR -> Text.StringResourceText(R.string.similar_products)
            RecommendationList.Type.ALONG_WITH -> Text.StringResourceText(R.string.also_buy_text)
            RecommendationList.Type.YOU_MIGHT_LIKE -> Text.StringResourceText(R.string.you_might_like)
            RecommendationList.Type.NONE -> Text.Empty
        }

    private companion object {
        /**
         * A certificate counts only when both docNumber and docEntry are non-blank. Any such
         * certificates win over disclaimers.
         */
        fun buildCertificatesInfo(product: ProductDetails): CertificatesInfoUi {
            val validCertificates = product.certificates.filter { certificate ->
                !certificate.docNumber.isNullOrBlank() && !certificate.docEntry.isNullOrBlank()
            }
            if (validCertificates.isNotEmpty()) {
                return CertificatesInfoUi.Certificates(validCertificates)
            }
            // Otherwise the first non-blank disclaimer among all certificates is used, including
            // ones filtered out above. For example, a certificate with a number, a blank entry and
            // a disclaimer yields a Disclaimer. With no disclaimer at all, the result is None.
            val disclaimer = product.certificates
                .firstNotNullOfOrNull { it.disclaimer?.takeIf(String::isNotBlank) }
            return if (disclaimer != null) {
                CertificatesInfoUi.Disclaimer(disclaimer)
            } else {
                CertificatesInfoUi.None
            }
        }
    }

}
