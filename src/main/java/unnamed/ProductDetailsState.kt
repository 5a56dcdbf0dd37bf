package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.products.domain.model.Product

/**
 * Each Resource field carries its own state, so sections can load or fail separately.
 * recentlyViewedProductArticles holds only article numbers, while recentlyViewedProducts holds
 * loaded products. shownRecommendedProductArticles is a Set, so a repeated article counts once.
 * address and labels2in1Url may be null.
 */
data class ProductDetailsState(
    val isUserExist: Resource<Boolean>,
    val isRecommendationsListingVariant: Resource<Boolean>,
    val recommendations: PagingState,
    val productDetails: Resource<ProductDetails>,
    val disclaimer: Resource<Disclaimer>,
    val productReviewsData: Resource<ProductReviewsData>,
    val tabName: TabName,
    val sessionId: Resource<String>,
    val address: AddressState?,
    val isScreenActive: Boolean,
    val arguments: ProductDetailsArguments,
    val retailRocketPlacementBanner: BannerHolder<BannerSection>,
    val retailRocketPlacementProducts: BannerHolder<RetailRocketSliderItem>,
    val recentlyViewedProductArticles: List<Int>,
    val recentlyViewedProducts: Resource<List<Product>>,
    val selectedSwitcherTab: Resource<TabType>,
    val isAttributeListExpanded: Boolean,
    val selectedProductImagePosition: Int,
    val isRecommendationSliderShown: Boolean,
    val isRecentlyViewedSliderShown: Boolean,
    val shownRecommendedProductArticles: Set<String>,
    val labels2in1Url: String?,
    val isVideoError: Boolean,
    val commonBasketState: CommonBasketState,
    val commonShoppingListState: ShoppingListStore,
    val commonAgeLimitState: CommonAgeLimitState,
)
