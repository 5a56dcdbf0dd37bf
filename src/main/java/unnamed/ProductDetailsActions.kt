/*
 * Gathers the callbacks for product details UI into one data class, grouped by area: navigation
 * bar, images, recommendations, shelves, reviews, attributes, banners and footer. None of the
 * nested holders has logic of its own. Each field is a function value that the UI calls with the
 * data it shows. The behavior is defined wherever an instance is built.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

/**
 * onMnPromoTooltipClick is the only nullable callback, so callers must check for null before
 * invoking it. recommendationActions and recentlyViewedActions share the RecommendationEvents
 * type, so one handler shape serves both. The top-level onAttributeFilterClick and the one inside
 * AttributeListActions are separate fields and may hold different functions.
 */
internal data class ProductDetailsActions(
    val navBarActions: NavBarActions,
    val productImagesActions: ProductImagesActions,
    val onNotifyArrivalClick: () -> Unit,
    val onMultiCardClick: () -> Unit,
    val onVideoStarted: (String) -> Unit,
    val onVideoError: () -> Unit,
    val onAttributeFilterClick: (SingleValueAttribute) -> Unit,
    val onCertificatesClick: (List<ProductCertificate>) -> Unit,
    val onSwitcherTabSelected: (tabType: TabType, id: String) -> Unit,
    val recommendationActions: RecommendationEvents,
    val recentlyViewedActions: RecommendationEvents,
    val rrProductsShelfActions: RRProductsShelfActions,
    val reviewsActions: ReviewsActions,
    val attributeListActions: AttributeListActions,
    val bannersActions: BannersActions,
    val footerActions: FooterActions,
    val onAvailabilityOnTCClick: () -> Unit,
    val onMnPromoTooltipClick: (() -> Unit)?,
) {
    /**
     * onHeartClick receives an Int, a Double and a ProductShoppingListStatus on every click.
     */
    data class NavBarActions(
        val onBackClick: () -> Unit,
        val onShareClick: () -> Unit,
        val onHeartClick: (Int, Double, ProductShoppingListStatus) -> Unit,
    )

    data class ProductImagesActions(
        val onProductImageClick: (Int) -> Unit,
        val onImageChanged: (Int) -> Unit,
    )

    /**
     * onVisibilityChanged takes only a flag, while onProductVisibilityChanged pairs the flag with
     * a String.
     */
    data class RRProductsShelfActions(
        val productActions: ProductActions,
        val onVisibilityChanged: (Boolean) -> Unit,
        val onProductVisibilityChanged: (Boolean, String) -> Unit,
    )

    data class ReviewsActions(
        val onOpenReviewsClick: (String) -> Unit,
        val onCreateReviewClick: (String) -> Unit,
        val onOpenReviewImagesClick: () -> Unit,
        val onReviewsVisibilityChanged: (Boolean) -> Unit,
    )

    /**
     * onExpandDescriptionClick takes a nullable String, so its handler must accept null.
     */
    data class AttributeListActions(
        val onAttributeListExpanded: (String) -> Unit,
        val onAttributeFilterClick: (SingleValueAttribute) -> Unit,
        val onAttributesVisibilityChanged: (Boolean) -> Unit,
        val onExpandDescriptionClick: (String?) -> Unit,
    )

    data class BannersActions(
        val onBannerClick: (Banner) -> Unit,
        val onRknBadgeClick: (RknInfo) -> Unit,
        val onBannerVisibilityChanged: (Banner, Boolean) -> Unit,
    )

    data class FooterActions(
        val onSeeSimilarClick: () -> Unit,
        val onAddToBasketClick: (ProductInfo) -> Unit,
        val onTopUpExitClick: () -> Unit,
        val productCountStepperActions: ProductCountStepperActions,
    )

    /**
     * onManualInputApplyClick passes a Double with the ProductInfo, while the increment and
     * decrement callbacks carry only the ProductInfo.
     */
    data class ProductCountStepperActions(
        val onDecrementClick: (ProductInfo) -> Unit,
        val onIncrementClick: (ProductInfo) -> Unit,
        val onManualInputApplyClick: (Double, ProductInfo) -> Unit,
    )
}
