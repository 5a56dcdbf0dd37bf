/*
 * Holds one immutable snapshot of the product details screen. Asynchronously loaded data sits in
 * Resource2 wrappers: the product, disclaimer, reviews, session id, ad banners and products, and
 * recently viewed products. Recommendations use a PagingState instead. Plain flags and positions
 * keep UI choices, and the basket, shopping list and age limit fields carry shared sub-states.
 */
package unnamed

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.products.domain.model.Product

/**
 * As a data class, a change is made through copy, and equals and hashCode cover all 26 properties;
 * shown recommendation articles are a String set, while recently viewed articles are an Int list.
 */
data class ProductDetailsState(
    val isUserExist: Resource2<Boolean>,
    val isRecommendationsListingVariant: Resource2<Boolean>,
    val recommendations: PagingState,
    val productDetails: Resource2<ProductDetails>,
    val disclaimer: Resource2<Disclaimer>,
    val productReviewsData: Resource2<ProductReviewsData>,
    val tabName: TabName,
    val sessionId: Resource2<String>,
    val address: AddressState?,
    val isScreenActive: Boolean,
    val arguments: ProductDetailsArguments,
    val retailRocketPlacementBanner: Resource2<AdsBanners>,
    val retailRocketPlacementProducts: Resource2<AdsProducts>,
    val recentlyViewedProductArticles: List<Int>,
    val recentlyViewedProducts: Resource2<List<Product>>,
    val selectedSwitcherTab: Resource2<TabType>,
    val isAttributeListExpanded: Boolean,
    val selectedProductImagePosition: Int,
    val isRecommendationSliderShown: Boolean,
    val isRecentlyViewedSliderShown: Boolean,
    val shownRecommendedProductArticles: Set<String>,
    val labels2in1Url: String?,
    val isVideoError: Boolean,
    val commonBasketState: TabState,
    val commonShoppingListState: ShoppingListState,
    val commonAgeLimitState: AgeLimitState,
)
