/*
 * Turns a ProductDetailsState into the ProductDetailsUiState of the product screen. apply reads
 * the loaded details once and resolves the shopping-list status and cart count. It then builds
 * each screen block from that block's own Resource2 through the private map extension, so Loading
 * and Error pass through and an exception inside one block's mapping turns only that block into
 * Error. The ProductInfo built from loaded details drives the footer, which is built only when
 * details exist. The images, product, productInfo and footer helpers all read the first stock
 * entry of the details.
 */
package unnamed

import android.content.Context
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.managers.productmanager.model.OfflinePriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductAttributeModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.StockModel
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiMapper
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ui.components.SliderMedia
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import java.util.function.Function
import www.metro.com.R

/**
 * Maps the product card's state to what its screen shows. Each block carries its own resource, so
 * a block can show its loading or error state while the others are shown.
 */
class ProductDetailsStateMapper(
    private val context: Context,
    private val mapper: ProductDetailsUiMapper,
) : Function<ProductDetailsState, ProductDetailsUiState> {

    override fun apply(state: ProductDetailsState): ProductDetailsUiState {
        val productDetails = state.productDetails
        // details is what dataOrNull yields. The favorite name, productInfo and footer use it
        // directly and become null with it, while the images and product blocks keep
        // productDetails' own state through map.
        val details = productDetails.dataOrNull()
        // The article may be null here when details are missing; the resolver gets it as is.
        val status = ShoppingListStatusResolver.resolveStatus(state.commonShoppingListState, details?.article)
        // The same cartCount feeds the M-for-N state in product and the count in productInfo. That
        // count then decides whether the footer shows the stepper.
        val cartCount = mapper.getCartCount(state)
        // productInfo stays null while no details are loaded; the footer is not built either.
        val productInfo = details?.let { productInfo(it, cartCount) }

        // Multiple lists give the double icon, a single list the active icon, and anything else
        // the stroke icon. isFavorite is true for every status except NotInShoppingList, so a
        // status outside the three named cases gets the stroke icon with isFavorite true.
        val productFavoriteState = ProductDetailsUiState.ProductFavoriteState(
            productName = details?.name,
            iconType = when (status) {
                is ProductShoppingListStatus.InMultipleShoppingLists -> R.drawable.ic_favorite_double_active
                is ProductShoppingListStatus.InSingleShoppingList -> R.drawable.ic_favorite_active
                else -> R.drawable.ic_favorite_24_stroke
            },
            isFavorite = status !is ProductShoppingListStatus.NotInShoppingList,
        )

        // Each of the three review blocks maps the same resource separately, so a throw in one
        // leaves the others intact. A null average rating shows as 0.0. RatingState visibility
        // tests data.total, while the other two blocks test totalReviews.
        val reviews = state.productReviewsData
        // Arguments are positional and must follow the constructor's order. banners.first() on an
        // empty list and a null or blank disclaimer both throw inside map, so those blocks become
        // Error instead of making apply fail.
        return ProductDetailsUiState(
            productFavoriteState,
            productDetails.map { images(state, it) },
            productDetails.map { product(it, cartCount) },
            reviews.map { data ->
                // Only the first three photos are kept.
                ProductDetailsUiState.ReviewsPreviewState(
                    data.totalReviews,
                    data.reviewPossible,
                    data.rating.average ?: 0.0,
                    data.attachments.attachments.take(3).map { it.filePath },
                )
            },
            reviews.map { data ->
                ProductDetailsUiState.RatingState(
                    data.total != 0,
                    data.rating.average ?: 0.0,
                    mapper.mapRatingDistribution(data.rating.values),
                )
            },
            reviews.map { data ->
                val review = data.reviews.firstOrNull()
                // Only the first review is shown. A missing date becomes an empty string, and a
                // present one is formatted as day.month.year in the device's default locale, for
                // example 05.03.2024.
                ProductDetailsUiState.ReviewsState(
                    data.totalReviews != 0,
                    data.reviewPossible,
                    review?.let {
                        ProductDetailsUiState.ReviewUi(
                            it.userName.orEmpty(),
                            it.createdAt?.let { date -> java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(date) }.orEmpty(),
                            it.rating,
                            it.review.orEmpty(),
                        )
                    },
                )
            },
            state.retailRocketPlacementBanner.map { it.banners.first() },
            state.disclaimer.map { it.disclaimer?.takeIf(String::isNotBlank) ?: throw IllegalArgumentException("Disclaimer is empty") },
            mapper.mapRecommendations(state),
            status,
            productDetails.map { emptyList() },
            productInfo?.let { footer(details, it, state) },
            productInfo,
            mapper.mapPreviouslyViewed(state),
            RecommendationsState.Simple(Resource2.Loading(), Text.StringResourceText(R.string.similar_products)),
            state.selectedSwitcherTab,
            mapper.mapProductDetailsUi(state),
            mapper.mapProductDetails(state),
        )
    }

    /** The media slider: the video goes right after the main image. */
    private fun images(state: ProductDetailsState, data: ProductDetails): ProductDetailsUiState.ImagesState {
        // Images keep their order, and the video is inserted right after the first one unless
        // state.isVideoError is set. Images [a, b] with video v give [a, v, b]. With no images,
        // the video is not added at all.
        val media = ArrayList<SliderMedia>()
        data.images.forEachIndexed { index, image ->
            media.add(SliderMedia.Image(image))
            if (index == 0) data.detailsVideo?.takeIf { !state.isVideoError }?.let { media.add(SliderMedia.Video(it.url)) }
        }
        // The !! on imagePng relies on the null check in the filter just before it. isSoldOut
        // looks only at the first stock entry.
        return ProductDetailsUiState.ImagesState(
            images = media,
            selectedIndex = state.selectedProductImagePosition,
            // Icons flagged rknIcon, and icons without a PNG URL, are dropped.
            iconsUi = data.icons.filter { it.type == ProductIconsType.IMAGE && !it.rknIcon && it.imagePng != null }
                .map { ProductDetailsUiState.ProductIconUi(it.imagePng!!, it.description) },
            badges = data.icons.filter { it.type == ProductIconsType.BADGE }.map { mapper.mapProductIcon(it, false) },
            isSoldOut = data.stocks.firstOrNull()?.isSoldOut() == true,
        )
    }

    /**
     * Builds the price and status block. The isAvailable flag hides the promo and discount fields
     * of products that can't be bought.
     */
    private fun product(data: ProductDetails, cartCount: Int): ProductDetailsUiState.ProductReviewState {
        val stock = data.stocks.firstOrNull()
        // In-shop-only beats coming-soon, and coming-soon beats sold-out. Coming-soon needs a
        // stock value of exactly 0.0 and isNew. With no stock the type falls through to AVAILABLE.
        val productType = when {
            stock != null && stock.isInShopOnly() -> ProductDetailsUiState.ProductType.IN_SHOP_ONLY
            stock?.value == 0.0 && data.isNew -> ProductDetailsUiState.ProductType.COMING_SOON
            stock != null && stock.isSoldOut() -> ProductDetailsUiState.ProductType.SOLD_OUT
            else -> ProductDetailsUiState.ProductType.AVAILABLE
        }
        // A product with no stock is never available; every price, badge and M-for-N field
        // depends on this flag.
        val isAvailable = stock != null &&
            (productType == ProductDetailsUiState.ProductType.AVAILABLE || productType == ProductDetailsUiState.ProductType.IN_SHOP_ONLY)
        // The per-unit price is shown even when the product is unavailable, while the old price,
        // promo label and promoMainPrice are hidden then. A discount of 15 on an available product
        // gives "-15%", and a discount of 0 gives no label. promoMainPrice comes from
        // stock.prices, not from the per-unit prices.
        val perUnit = stock?.pricesPerUnit
        val unit = data.packing.type ?: ""
        return ProductDetailsUiState.ProductReviewState(
            productName = data.name ?: "",
            isPickUp = data.isPickUp && isAvailable,
            productType = productType,
            article = data.article,
            promoLabel = perUnit?.discount?.takeIf { it > 0 && isAvailable }?.let { "-$it%" },
            promoBadge = if (isAvailable) mapper.buildDiscountText(data, context) else null,
            price = perUnit?.price?.let { mapper.priceFormatter.formatWithPrefix(it, unit, true) },
            isRedOldPrice = false,
            priceOld = perUnit?.oldPrice?.takeIf { it > 0.0 && isAvailable }?.let { mapper.priceFormatter.formatWithPrefix(it, unit, true) },
            promoMainPrice = stock?.prices?.price?.takeIf { it > 0.0 && isAvailable }?.toFloat(),
            size = data.packing.size,
            unit = data.packing.type,
            labelBadge = data.icons.firstOrNull { it.type == ProductIconsType.DISCOUNT }?.takeIf { isAvailable }
                ?.let { mapper.mapProductIcon(it, true) },
            hasMultiCard = !data.multiCard?.characteristics.isNullOrEmpty(),
            mnState = perUnit?.mnOnline?.takeIf { isAvailable }?.let {
                // The current cart count is passed in, so the M-for-N state reflects what is
                // already in the basket.
                mapper.stockLevelResolver.createMnState(it, cartCount, unit, true, false)
            },
            isLoyaltyClubAvailable = false,
        )
    }

    /** What the basket, the footer and the shopping lists need of the product. */
    private fun productInfo(details: ProductDetails, cartCount: Int): ProductInfo {
        // Copies the details into the ProductModel and ProductInfo used by the basket and the
        // shopping lists. Missing numbers are replaced by zero or an empty string.
        val stock = details.stocks.firstOrNull()
        val perUnit = stock?.pricesPerUnit
        // The price falls back from the per-unit price to the stock price, then to 0.0. With no
        // per-unit prices and a stock price of 12.5, the result is 12.5.
        val price = perUnit?.price ?: stock?.prices?.price ?: 0.0
        val productModel = ProductModel(
            id = details.id.toString(),
            categoryId = details.category.id,
            name = details.name ?: "",
            description = details.description,
            images = details.images,
            article = details.article,
            price = stock?.prices?.let {
                // Both of the first two PriceModel fields get the same price. Every null amount
                // becomes 0 before the conversion to Float.
                PriceModel(
                    (it.price ?: 0.0).toFloat(), (it.price ?: 0.0).toFloat(), (it.oldPrice ?: 0.0).toFloat(),
                    OfflinePriceModel((it.offline.price ?: 0.0).toFloat(), (it.offline.oldPrice ?: 0.0).toFloat()),
                    it.discount ?: 0, it.isPromo,
                )
            },
            packing = PackingModel((details.packing.size ?: 0.0).toFloat(), details.packing.type ?: ""),
            healthWarning = details.healthWarning ?: 0,
            stock = stock?.let { StockModel(it.text, it.value) },
            eshopAvailability = stock?.isEshopAvailability,
            pickUp = details.isPickUp,
            slug = details.slug,
            attributes = details.attributes.map { ProductAttributeModel(it.id, it.name, it.jointValues) },
            limitedSaleQty = details.limitedSaleQty?.toInt(),
            count = cartCount,
            pricesPerUnit = perUnit?.let {
                // Unlike stock.prices above, offline is read with a safe call here, so a missing
                // per-unit offline price becomes 0.
                PriceModel(
                    (it.price ?: 0.0).toFloat(), (it.price ?: 0.0).toFloat(), (it.oldPrice ?: 0.0).toFloat(),
                    OfflinePriceModel((it.offline?.price ?: 0.0).toFloat(), (it.offline?.oldPrice ?: 0.0).toFloat()),
                    it.discount ?: 0, onlineLevels = it.onlineLevels, mnOnline = it.mnOnline,
                )
            },
        )
        // The discount from getDiscount, or 0, is widened to Double. The other fixed zeros are
        // passed as literals.
        return ProductInfo(
            details.id, details.article, details.name ?: "", cartCount, 0, price,
            (stock?.getDiscount() ?: 0).toDouble(), details.attributes.map { it.jointValues }, 0.0, productModel,
        )
    }

    /**
     * A product that can't be bought online offers similar ones; one in the basket gets the
     * stepper; any other the add button with its price.
     */
    private fun footer(details: ProductDetails, info: ProductInfo, state: ProductDetailsState): FooterUiState {
        val stock = details.stocks.firstOrNull()
        val isTopUpEnabled = state.commonBasketState.isOrderTopActive
        val perUnit = stock?.pricesPerUnit
        // Branch order matters. Passing the first branch proves that stock and perUnit.price are
        // non-null, so the later branches use perUnit.price directly. In the add button, the old
        // price is shown only when it is greater than the current price, so an old price of 9.0
        // against a price of 10.0 is dropped.
        return when {
            // A missing stock, a sold-out or in-shop-only stock, or a missing per-unit price all
            // lead to similar products.
            stock == null || stock.isSoldOut() || stock.isInShopOnly() || perUnit?.price == null ->
                FooterUiState.SeeSimilar(details.article, isTopUpEnabled)
            // info.count is the cartCount passed into productInfo, so any item already in the
            // basket switches the footer to the stepper.
            info.count > 0 -> FooterUiState.ProductCountStepper(
                info,
                PriceFormatter.createBasketCounter(context, info.count, details.packing.type, perUnit.price, details.limitedSaleQty?.toInt(), emptyList<Any>(), null, null),
                null,
                perUnit.mnOnline?.let { mapper.stockLevelResolver.createMnState(it, info.count, details.packing.type ?: "", true, false) },
            )
            else -> FooterUiState.AddToBasket(
                info,
                DiscountPriceUi(
                    mapper.priceFormatter.format(perUnit.price),
                    perUnit.oldPrice?.takeIf { it > perUnit.price }?.let(mapper.priceFormatter::format),
                    false,
                ),
                isTopUpEnabled,
                Text.StringResourceText(R.string.add_to_basket),
                Text.StringResourceText(R.string.add_to_basket),
            )
        }
    }

    /**
     * Loading and Error are returned unchanged with their new type. Data keeps its timestamp
     * whether the transform succeeds or throws.
     */
    private fun <T, R> Resource2<T>.map(transform: (T) -> R): Resource2<R> = when (this) {
        is Resource2.Loading -> this
        is Resource2.Error -> this
        // Any exception of the mapping becomes Error with the same timestamp instead of escaping.
        is Resource2.Data -> try {
            Resource2.Data(timestamp, transform(data))
        } catch (e: Throwable) {
            Resource2.Error(timestamp, e)
        }
    }
}
