package app.metro.digital.leto.metro_android.product_details.messages

import android.graphics.Color
import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.product_details.domain.model.CertificatesInfoUi
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductFooterMapper
import app.metro.digital.leto.metro_android.helpers.formatQuantityWithUnit
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductInfoUi
import unnamed.ColorValue
import unnamed.BmplStateCalculator
import unnamed.PriceFormatter
import unnamed.RecommendationsState
import unnamed.Resource
import unnamed.ProductReviewsData
import unnamed.ProductShoppingListStatusResolver
import unnamed.ProductUi
import unnamed.ProductItemFactory
import unnamed.NoneOption
import unnamed.BasketResponse
import unnamed.MnProductStateMapper
import unnamed.ProductDetailsState
import unnamed.colorOf
import unnamed.dataOrNull
import unnamed.toOption
import unnamed.toProduct
import unnamed.toResource
import unnamed.toUiResource
import unnamed.valueOrNull
import www.metro.com.R

/**
 * The Loading and Error branches hold no data, so they are cast to the target Resource type
 * unchanged. This needs the unchecked-cast suppression.
 */
@Suppress("UNCHECKED_CAST")
class ProductDetailsUiMapper(
    private val resources: ReviewDetailsFormatter,
    private val offerLookup: ProductShoppingListStatusResolver,
    private val productItemFactory: ProductItemFactory,
    private val resourceProvider: BmplStateCalculator,
    private val footer: ProductFooterMapper,
    private val priceFormatter: PriceFormatter,
    private val stockLevelResolver: MnProductStateMapper,
) {

    fun mapProductDetails(state: ProductDetailsState): Resource<ProductInfoUi> {
        val details = state.productDetails
        return when (details) {
            is Resource.Loading, is Resource.Error -> details as Resource<ProductInfoUi>
            is Resource.Data -> try {
                val product = details.data
                // The video is replaced with NoneOption whenever state.isVideoHidden is set, even
                // if the product has one.
                val productInfo = ProductInfoUi(
                    product.description.toOption(),
                    product.attributes,
                    state.legalInfo,
                    if (state.isVideoHidden) NoneOption else product.detailsVideo.toOption(),
                    buildCertificatesInfo(product),
                )
                Resource.Data(details.kind, productInfo)
            } catch (e: Throwable) {
                Resource.Error(details.kind, e)
            }
        }
    }

    fun mapProductDetailsUi(state: ProductDetailsState): Resource<ProductDetailsUiState.PriceInfo> {
        val details = state.productDetails
        return when (details) {
            is Resource.Loading, is Resource.Error -> details as Resource<ProductDetailsUiState.PriceInfo>
            is Resource.Data -> try {
                val product = details.data
                val prices = product.stocks.firstOrNull()?.prices
                // A missing packing type gives an empty measure, so labels read like "1 " with no
                // unit.
                val measure = product.packing.type ?: ""
                val availability = product.stocks.firstOrNull()?.text.orEmpty()
                // Only the first stock entry counts. The product is in stock when it has per-unit
                // prices, is not sold out, and is not a new product with a stock value of exactly
                // 0.0.
                val inStock = product.stocks.firstOrNull()?.pricesPerUnit != null &&
                     !(product.stocks.firstOrNull()?.value == 0.0 && product.isNew) &&
                     product.stocks.firstOrNull()?.isSoldOut != true

                // Онлайн-цены
                val pricesData = buildOnlinePrices(product, measure)

                // Оффлайн-цены
                val offlinePricesData = buildOfflinePrices(product, measure)

                // Даты получаем напрямую
                val startDate = prices?.startDate
                val endDate = prices?.endDate
                val isSoldOut = product.stocks.firstOrNull()?.isSoldOut == true

                // MN offline
                var mnInfo = product.stocks.firstOrNull()?.pricesPerUnit?.mnOffline
                // Тайм
                val isTimerVisible = mnInfo == null
                        && prices != null
                        && !startDate.isNullOrEmpty()
                        && !endDate.isNullOrEmpty()
                        && !isSoldOut

                val levelState = ProductStockLevel.fromText(availability)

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
                Resource.Data(details.kind, data)
            } catch (e: Throwable) {
                Resource.Error(details.kind, e)
            }
        }
    }

    private fun buildOnlinePrices(product: ProductDetails, measure: String): List<ProductDetailsUiState.PriceItem>? {
        val stock = product.stocks.firstOrNull() ?: return null
        val pricesPerUnit = stock.pricesPerUnit ?: return null
        val onlineLevels = pricesPerUnit.onlineLevels ?: return null
        return onlineLevels.map { level ->
            val count = if (level.count % 1.0 == 0.0) level.count.toInt().toString() else level.count.toString()
            val price = priceFormatter.format(level.price, measure, false)
            ProductDetailsUiState.PriceItem(
                count,
                Text.StringResourceText(R.string.discountFrom, listOf("$count $measure")),
                price,
                null,
                true
            )
        }
    }

    private fun buildOfflinePrices(product: ProductDetails, measure: String): List<ProductDetailsUiState.PriceItem>? {
        val stock = product.stocks.firstOrNull() ?: return null
        val pricesPerUnit = stock.pricesPerUnit ?: return null
        val base = pricesPerUnit.offline
        val mn = pricesPerUnit.mnOffline
        // Returns null rather than an empty list when there is neither a base offline price nor an
        // MN offer. Per-unit levels alone do not produce a list.
        if (base?.price == null && mn == null) return null

        val isMnCard = mn != null
        val items = mutableListOf<ProductDetailsUiState.PriceItem>()

        base?.price?.let { price ->
            val formattedPrice = priceFormatter.format(price, measure, false)
            // The old price is shown only for a positive current price
            val discountPrice = base.oldPrice
                ?.takeIf { price > 0.0 }
                ?.let { priceFormatter.format(it.toDouble(), measure, false) }
            // With an MN offer present, the single-unit row uses the plain count/unit text instead
            // of the "from 1" discount wording.
            val discountText = if (isMnCard)
                Text.StringResourceText(R.string.count_unit, listOf(1, measure))
            else
                Text.StringResourceText(R.string.discountFrom, listOf("1 $measure"))
            // The row is highlighted only for an offline promo with a strictly positive price.
            items += ProductDetailsUiState.PriceItem(
                "1",
                discountText,
                formattedPrice,
                discountPrice,
                base.offlinePromo && price > 0
            )
        }

        mn?.let {
            // The label joins the two counts, so mCount 3 and nCount 2 give "3=2". The format
            // arguments repeat mCount to fill the condition text.
            items += ProductDetailsUiState.PriceItem(
                "${it.mCount}=${it.nCount}",
                Text.StringResourceText(
                    R.string.promo_mn_offline_condition,
                    listOf(it.mCount, measure, it.mCount, it.nCount)
                ),
                priceFormatter.format(it.discountedPrice, measure, false),
                null,
                true
            )
        }

        // Rows are appended in a fixed order: base price, then MN, then quantity levels. A null
        // level count becomes 0, a null price becomes 0.0, and level rows are never highlighted.
        pricesPerUnit.levels.forEach { level ->
            val quantity = level.count ?: 0.0
            val count = if (quantity % 1.0 == 0.0) quantity.toInt().toString() else quantity.toString()
            items += ProductDetailsUiState.PriceItem(
                count,
                Text.StringResourceText(R.string.discountFrom, listOf("$count $measure")),
                priceFormatter.format(level.price ?: 0.0, measure, false),
                null,
                false
            )
        }

        return items
    }

    private fun buildDiscountText(product: ProductDetails): String? {
        val pricesPerUnit = product.stocks.firstOrNull()?.pricesPerUnit
        val onlineLevels = pricesPerUnit?.onlineLevels
        val measure = product.packing.type ?: ""
        // Uses only the first online level. It returns null when there are no online levels.
        return if (!onlineLevels.isNullOrEmpty()) {
            val discount = onlineLevels.first().discount.toString()
            val discountPostfix = formatQuantityWithUnit(onlineLevels.firstOrNull()?.count ?: 0.0, measure)
            resourceProvider.resources.getString(R.string.bmpl, discount, discountPostfix)
        } else {
            null
        }
    }

    private fun mapRatingDistribution(
        ratings: List<ProductReviewsData.Summary.RatingCount>
    ): List<ProductDetailsUiState.RatingItem> {
        // Always yields five items, from rating 5 down to 1. Ratings with no entry get count 0,
        // and every share is 0 when the total is 0. For counts 5→3 and 4→1 the total is 4, giving
        // shares 0.75, 0.25, 0, 0, 0.
        val total = ratings.sumOf { it.count }
        // If a rating appears twice, associate keeps the last count, but the total above still
        // sums both.
        val countByRating = ratings.associate { it.rating to it.count }
        return (5 downTo 1).map { rating ->
            val count = countByRating[rating] ?: 0
            val share = if (total > 0) count.toFloat() / total else 0.0f
            ProductDetailsUiState.RatingItem(rating, share, count)
        }
    }

    private fun getCartCount(state: ProductDetailsState): Int {
        // Returns 0 when the basket is unavailable, has no data, or does not contain this article.
        if (state.basket.isUnavailable()) return 0
        val basket = state.basket.resource()
        val productId = state.productDetails.dataOrNull()?.article
        val basketItem = (basket.valueOrNull() as BasketResponse?)?.products?.find { it.article == productId }
        return basketItem?.count ?: 0
    }

    private fun mapProductIcon(icon: ProductIcon, showDescription: Boolean): ProductDetailsUiState.IconItem {
        // Only the first caption setting is used. Without one, the caption is empty and the
        // caption colors list is empty.
        val settings = icon.captionSettings?.firstOrNull()
        val caption = settings?.text ?: ""
        val captionColors = settings?.color?.mapNotNull { parseColor(it) } ?: emptyList()
        val imagePng = icon.imagePng
        val badgeColors = icon.badgeBgColors?.mapNotNull { parseColor(it) } ?: emptyList()
        val description = if (showDescription) icon.description else null
        return ProductDetailsUiState.IconItem(caption, imagePng, captionColors, description, badgeColors)
    }

    /**
     * Color.parseColor throws on strings it cannot read. Such values become null here and are
     * dropped by the callers' mapNotNull.
     */
    private fun parseColor(value: String): ColorValue? =
        runCatching { colorOf(Color.parseColor(value)) }.getOrNull()

    private fun mapProductItemsWithCounts(
        products: List<Product>, state: ProductDetailsState, basket: BasketResponse?
    ): List<ProductUi> {
        // With no basket every count is 0. If an article appears more than once in the basket, the
        // last entry's count wins.
        val basketCountById = basket?.products?.associate { it.article to it.count }
        // Products without an article are left out of the result.
        return products.mapNotNull { product ->
            product.article?.let { article ->
                val count = basketCountById?.get(article) ?: 0
                val showBadgesMarketing = state.badgesMarketing.resource().dataOrNull() == true
                val shoppingListStatus = offerLookup(state.shoppingLists, article)

                productItemFactory.create(product, count, shoppingListStatus, showBadgesMarketing)
            }
        }
    }

    fun mapRecommendedProducts(state: ProductDetailsState): RecommendationsState.Simple {
        val ads = state.adsProducts.toResource()
        val resource: Resource<List<ProductUi>> = when (ads) {
            is Resource.Loading, is Resource.Error -> ads as Resource<List<ProductUi>>
            is Resource.Data -> try {
                val productModels = ads.data.products.map { product -> product.toProduct() }
                Resource.Data(
                    ads.kind,
                    mapProductItemsWithCounts(productModels, state, state.basket.resource().valueOrNull())
                )
            } catch (e: Throwable) {
                Resource.Error(ads.kind, e)
            }
        }
        return RecommendationsState.Simple(resource, Text.StringResourceText(R.string.you_might_like))
    }

    fun mapPreviouslyViewed(state: ProductDetailsState): RecommendationsState.Simple {
        val viewed = state.previouslyViewed
        val resource: Resource<List<ProductUi>> = when (viewed) {
            is Resource.Loading, is Resource.Error -> viewed as Resource<List<ProductUi>>
            is Resource.Data -> try {
                Resource.Data(
                    viewed.kind,
                    mapProductItemsWithCounts(viewed.data, state, state.basket.resource().valueOrNull())
                )
            } catch (e: Throwable) {
                Resource.Error(viewed.kind, e)
            }
        }
        return RecommendationsState.Simple(resource, Text.StringResourceText(R.string.previously_viewed))
    }

    fun mapRecommendations(state: ProductDetailsState): RecommendationsState {
        val dynamicRes = state.isDynamicRecommendations
        val basket    = state.basket
        val loadMore  = state.recommendations.isExpanded
        val listRes   = state.recommendations.recommendationList
        // A Loading flag hides the block entirely. An Error is treated as non-dynamic and falls
        // back to the simple list.
        val isDynamic = when (dynamicRes) {
            is Resource.Data -> dynamicRes.data
            is Resource.Error -> false
            is Resource.Loading -> null
        }

        return when {
            isDynamic == null -> RecommendationsState.Hidden
            isDynamic == true -> {
                val recRes: Resource<RecommendationListUi> = when (listRes) {
                    is Resource.Loading, is Resource.Error -> listRes as Resource<RecommendationListUi>
                    is Resource.Data -> try {
                        val data = listRes.data
                        // When collapsed, only the first 6 products are mapped. The "more" flag is
                        // set only when there are more than 6 and the list is not expanded. For
                        // example, 10 products collapsed show 6 with the flag true.
                        val products = mapProductItemsWithCounts(
                            if (loadMore) data.products else data.products.take(6),
                            state,
                            basket.resource().valueOrNull(),
                        )
                        val ui = RecommendationListUi(
                            products,
                            recommendationTitle(state, data),
                            RecommendationListUi.TitleAlignment.START,
                            state.recommendations.isExpanded,
                            data.products.size > 6 && !loadMore,
                            state.recommendations.isLoadingMore
                        )
                        Resource.Data(listRes.kind, ui)
                    } catch (e: Throwable) {
                        Resource.Error(listRes.kind, e)
                    }
                }
                RecommendationsState.Expandable(recRes.toUiResource())
            }
            else -> {
                val recRes: Resource<List<ProductUi>> = when (listRes) {
                    is Resource.Loading, is Resource.Error -> listRes as Resource<List<ProductUi>>
                    is Resource.Data -> try {
                        Resource.Data(
                            listRes.kind,
                            mapProductItemsWithCounts(
                                listRes.data.products,
                                state,
                                basket.resource().valueOrNull(),
                            )
                        )
                    } catch (e: Throwable) {
                        Resource.Error(listRes.kind, e)
                    }
                }
                // The title is derived only once list data exists. While the list is loading or
                // failed, the title is Text.Empty.
                val title = listRes.dataOrNull()
                    ?.let { recommendationTitle(state, it) }
                    ?: Text.Empty

                RecommendationsState.Simple(recRes, title)
            }
        }
    }

    private fun recommendationTitle(state: ProductDetailsState, list: RecommendationList): Text =
        when (list.type) {
            RecommendationList.Type.DYNAMIC ->
                Text.StringText(state.recommendations.gravity.valueOrNull()?.title ?: "")
            RecommendationList.Type.SIMILAR -> Text.StringResourceText(R.string.similar_products)
            RecommendationList.Type.ALONG_WITH -> Text.StringResourceText(R.string.also_buy_text)
            RecommendationList.Type.YOU_MIGHT_LIKE -> Text.StringResourceText(R.string.you_might_like)
            RecommendationList.Type.NONE -> Text.Empty
        }

    private companion object {
        /**
         * A certificate is kept only when both docNumber and docEntry are non-blank. If none
         * qualify, the first non-blank disclaimer from any certificate is used, and otherwise the
         * result is None.
         */
        fun buildCertificatesInfo(product: ProductDetails): CertificatesInfoUi {
            val validCertificates = product.certificates.filter { certificate ->
                !certificate.docNumber.isNullOrBlank() && !certificate.docEntry.isNullOrBlank()
            }
            if (validCertificates.isNotEmpty()) {
                return CertificatesInfoUi.Certificates(validCertificates)
            }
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
