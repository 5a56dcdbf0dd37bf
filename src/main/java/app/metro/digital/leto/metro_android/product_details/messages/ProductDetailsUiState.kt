package app.metro.digital.leto.metro_android.product_details.messages

import androidx.annotation.DrawableRes
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductInfoUi
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductStockLevel
import app.metro.digital.leto.metro_android.product_details.ui.components.SliderMedia
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

import unnamed.FormattedPrice
import unnamed.RecommendationsState
import unnamed.Resource2

/**
 * What the product details screen shows, mapped from ProductDetailsState (ProductDetailsStateMapper
 * with ProductDetailsUiMapper). Each block that loads on its own carries its own resource, so a
 * block can show its loading or error state while the others are shown.
 */
data class ProductDetailsUiState(
    val favoriteState: ProductFavoriteState,
    val images: Resource2<ImagesState>,
    val product: Resource2<ProductReviewState>,
    val reviewsPreview: Resource2<ReviewsPreviewState>,
    val rating: Resource2<RatingState>,
    val reviews: Resource2<ReviewsState>,
    val banner: Resource2<Banner>,
    val disclaimer: Resource2<String>,
    val recommendations: RecommendationsState,
    val shoppingListStatus: ProductShoppingListStatus?,
    val attributeFilters: Resource2<List<MultiCardFilter>>,
    val footer: FooterUiState?,
    val productInfo: ProductInfo?,
    val analogs: RecommendationsState.Simple,
    val relatedProducts: RecommendationsState.Simple,
    val selectedTab: Resource2<TabType>,
    val priceInfo: Resource2<PriceInfo>,
    val additionalInfo: Resource2<ProductInfoUi>,
) {

    /** The heart of the nav bar: whether the product is in a shopping list, and its icon. */
    data class ProductFavoriteState(
        val productName: String?,
        @DrawableRes val iconType: Int,
        val isFavorite: Boolean,
    )

    /** The media slider: images and video, the selected one, and the icons and badges over it. */
    data class ImagesState(
        val images: List<SliderMedia>,
        val selectedIndex: Int,
        val iconsUi: List<ProductIconUi>,
        val badges: List<IconItem>,
        val isSoldOut: Boolean,
    )

    data class ProductIconUi(val iconUrl: String, val title: String?)

    /** A badge with its caption, picture and colours; the description only where it is shown. */
    data class IconItem(
        val caption: String,
        val imagePng: String?,
        val captionColors: List<Int>,
        val description: String?,
        val badgeColors: List<Int>,
    )

    enum class ProductType {
        AVAILABLE,
        IN_SHOP_ONLY,
        COMING_SOON,
        SOLD_OUT,
    }

    /** The product's name, availability, prices and promotion labels. */
    data class ProductReviewState(
        val productName: String,
        val isPickUp: Boolean,
        val productType: ProductType,
        val article: Int,
        val promoLabel: String?,
        val promoBadge: String?,
        val price: FormattedPrice?,
        val isRedOldPrice: Boolean,
        val priceOld: FormattedPrice?,
        val promoMainPrice: Float?,
        val size: Double?,
        val unit: String?,
        val labelBadge: IconItem?,
        val hasMultiCard: Boolean,
        val mnState: ProductMnState?,
        val isLoyaltyClubAvailable: Boolean,
    )

    /** The reviews row: how many there are, whether one can be left, and the first photos. */
    data class ReviewsPreviewState(
        val reviewsCount: Int,
        val canLeaveReview: Boolean,
        val rating: Double,
        val photos: List<String>,
    )

    data class RatingState(
        val isOverallProductRatingAvailable: Boolean,
        val overallStarRating: Double,
        val ratingItems: List<RatingItem>,
    )

    /** One bar of the rating distribution: the stars, its share of all ratings and its count. */
    data class RatingItem(val rating: Int, val share: Float, val count: Int)

    data class ReviewsState(
        val hasReviews: Boolean,
        val canLeaveFeedback: Boolean,
        val review: ReviewUi?,
    )

    data class ReviewUi(val author: String, val date: String, val rating: Int, val text: String)

    /** Online and store prices by quantity, the promotion's dates and the stock level. */
    data class PriceInfo(
        val inStock: Boolean,
        val measure: String,
        val prices: List<PriceItem>?,
        val offlinePrices: List<PriceItem>?,
        val startDate: String?,
        val endDate: String?,
        val availability: String,
        val isTimerVisible: Boolean,
        val levelState: ProductStockLevel,
    )

    /** A price from a quantity on: the count, its label, the price and the old price. */
    data class PriceItem(
        val count: String,
        val title: Text,
        val price: FormattedPrice,
        val oldPrice: FormattedPrice?,
        val isHighlighted: Boolean,
    )
}
