/*
 * Defines the closed set of messages that the product details screen's handler receives. There are
 * three groups: wrappers that pass an age limit, basket or shopping list message through
 * unchanged, actions that report user input and visibility changes, and results that report loaded
 * data. The root and both nested groups are sealed, so a `when` over them can be exhaustive, and
 * adding a case forces every exhaustive `when` to handle it. Data classes and data objects give
 * structural equality, so two messages with equal fields compare equal.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitMessage
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.product_details.domain.ProductByArticlesReceiver
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import unnamed.AdsBanners
import unnamed.AdsProducts
import unnamed.AddressState
import unnamed.GravityRecommendation
import unnamed.ProductReviewsData
import unnamed.ProductUi
import unnamed.Resource2

sealed interface ProductDetailsMessage {
    /**
     * The three SubMessage wrappers let messages from other modules travel through the same
     * channel as this screen's own messages, and the wrapper type tells them apart.
     */
    data class AgeLimitSubMessage(val message: AgeLimitMessage) : ProductDetailsMessage

    data class BasketSubMessage(val message: BasketCommand2) : ProductDetailsMessage

    data class ShoppingListsSubMessage(val message: ShoppingListEvent) : ProductDetailsMessage

    /**
     * Actions with no payload are data objects, so each one is a single instance, and matching on
     * it needs no fields.
     */
    sealed interface ProductDetailsAction : ProductDetailsMessage {
        data object ActionBack : ProductDetailsAction

        data object OnNotifyArrivalClick : ProductDetailsAction

        /**
         * Pairs the ResultCode from the age check with a flag, so one message type covers both
         * blocking and non-blocking checks.
         */
        data class OnAgeLimitVerified(
            val resultCode: ResultCode,
            val isBlockingVerification: Boolean
        ) : ProductDetailsAction

        data object OnShareProductClicked : ProductDetailsAction

        data object OnSeeSimilarClick : ProductDetailsAction

        data object OnSeeMoreRecommendationsClick : ProductDetailsAction

        /**
         * Visibility and activity changes carry the new boolean state, so the handler receives
         * both the true and the false transitions, not only appearance.
         */
        data class OnScreenIsActiveChanged(val isActive: Boolean) : ProductDetailsAction

        data class OnProductInfoVisibilityChanged(val isVisible: Boolean) : ProductDetailsAction

        /**
         * The click actions that carry buttonText pass the label as a plain String, so the handler
         * gets exactly what the UI supplied.
         */
        data class OpenProductReviewsClick(val buttonText: String) : ProductDetailsAction

        /**
         * itemListName and source default to null, so a caller can build this from a ProductInfo
         * alone. OnChangeDetailsProductCount has no such fields at all.
         */
        data class OnChangeProductCount(
            val productInfo: ProductInfo,
            val itemListName: String? = null,
            val source: RecommendationSource? = null
        ) : ProductDetailsAction

        data class OnChangeDetailsProductCount(
            val productInfo: ProductInfo
        ) : ProductDetailsAction

        /**
         * position is an unchecked Int here, so any bounds handling must happen where the message
         * is consumed.
         */
        data class OpenImagesSliderClick(val position: Int) : ProductDetailsAction

        data class SetProductsImagePosition(val position: Int) : ProductDetailsAction

        data class OnShoppingListInteraction(
            val shoppingListStatus: ProductShoppingListStatus
        ) : ProductDetailsAction

        data class OnSwitcherTabSelected(
            val selectedTab: TabType,
            val selectedTabName: String
        ) : ProductDetailsAction

        data class OnReviewsVisibilityChanged(val isVisible: Boolean) : ProductDetailsAction

        data class OnExpandAttributeListClick(val buttonText: String) : ProductDetailsAction

        data class OnExpandDescriptionClick(val buttonText: String) : ProductDetailsAction

        data class OnCreateReviewClicked(val buttonText: String) : ProductDetailsAction

        data class OnRecommendedProductsVisibilityChanged(
            val promoName: String,
            val isVisible: Boolean
        ) : ProductDetailsAction

        /**
         * article is a String here, while PreviouslyViewedProductArticlesLoaded carries articles
         * as Int, so the handler must convert between the two.
         */
        data class OnRecommendedProductVisibilityChanged(
            val isVisible: Boolean,
            val article: String
        ) : ProductDetailsAction

        /**
         * Unlike OnChangeProductCount, this action requires promoName and source, so every click
         * on a recommended product carries both.
         */
        data class OnRecommendedProductClicked(
            val productUi: ProductUi,
            val promoName: String,
            val source: RecommendationSource
        ) : ProductDetailsAction

        data class OnRecommendedProductShoppingListInteraction(
            val productUi: ProductUi,
            val promoName: String,
            val source: RecommendationSource
        ) : ProductDetailsAction

        data class OnRecentlyViewedProductsVisibilityChanged(
            val promoName: String,
            val isVisible: Boolean
        ) : ProductDetailsAction

        data object OnLoadMoreRecommendations : ProductDetailsAction

        data class OnBannerVisibilityChanged(
            val banner: Banner,
            val isVisible: Boolean
        ) : ProductDetailsAction

        data class OnSingleBannerClicked(val banner: Banner) : ProductDetailsAction

        data class OnBannerRknBadgeClick(val rknInfo: RknInfo) : ProductDetailsAction

        data class OnMultiCardSelected(val selectedSlug: String) : ProductDetailsAction

        data object OnMultiCardClicked : ProductDetailsAction

        data object OnMnPromoTooltipClicked : ProductDetailsAction

        data object OnReviewImagesClicked : ProductDetailsAction

        data class OnZoomImageClosed(val position: Int) : ProductDetailsAction

        /**
         * All four attribute fields are required, so the handler gets the id, the slug and the
         * display name and value together in one message.
         */
        data class OnAttributeClicked(
            val attributeId: Int,
            val selectedValueSlug: String,
            val name: String,
            val value: String
        ) : ProductDetailsAction

        /**
         * Carries the certificate list itself, so the handler can act on it without reading it
         * from state.
         */
        data class OnCertificatesClick(val certificates: List<ProductCertificate>) : ProductDetailsAction

        data object OnAvailabilityInTCClick : ProductDetailsAction

        data object OnVideoError : ProductDetailsAction

        data class OnVideoStarted(val actionName: String) : ProductDetailsAction

        data class OnRRProductsShelfVisibilityChanged(val isVisible: Boolean) : ProductDetailsAction

        /**
         * contentId is a String that identifies the shown item, parallel to article in
         * OnRecommendedProductVisibilityChanged.
         */
        data class OnRRProductVisibilityChanged(
            val isVisible: Boolean,
            val contentId: String
        ) : ProductDetailsAction
    }

    /**
     * Results hold Resource2 wrappers rather than bare values, so whatever state those types carry
     * reaches the handler together with the value.
     */
    sealed interface ProductDetailsResult : ProductDetailsMessage {
        /**
         * The String inside Resource2 is nullable, so a result can carry a null session id as its
         * value.
         */
        data class OnSessionIdReached(val sessionId: Resource2<String?>) : ProductDetailsResult

        data class RecommendationAbVariantLoaded(
            val isRecommendationsListingVariant: Resource2<Boolean>
        ) : ProductDetailsResult

        data class ProductReviewsReached(
            val productReviewsData: Resource2<ProductReviewsData>
        ) : ProductDetailsResult

        data class ProductDetailsReached(
            val productDetails: Resource2<ProductDetails>
        ) : ProductDetailsResult

        data class Labels2in1UrlLoaded(val resource: Resource2<Optional<String>>) : ProductDetailsResult

        /**
         * AddressUpdated is the only result whose payload is not wrapped in Resource2, so it
         * carries the AddressState directly.
         */
        data class AddressUpdated(val address: AddressState) : ProductDetailsResult

        data class IsUserExistChanged(
            val isUserExist: Resource2<Boolean>
        ) : ProductDetailsResult

        /**
         * The list type is nullable inside Resource2, so a null list is a distinct value from an
         * empty one.
         */
        data class PreviouslyViewedProductArticlesLoaded(
            val articles: Resource2<List<Int>?>
        ) : ProductDetailsResult

        /**
         * Carries the ProductByArticlesReceiver along with the list, which lets one message type
         * serve several article lookups.
         */
        data class ProductsFromArticlesLoaded(
            val products: Resource2<List<Product>?>,
            val receiver: ProductByArticlesReceiver
        ) : ProductDetailsResult

        data class DisclaimerReached(
            val disclaimer: Resource2<Disclaimer?>
        ) : ProductDetailsResult

        /**
         * The Optional inside Resource allows a result that holds no recommendation.
         * Labels2in1UrlLoaded uses the same shape for its String.
         */
        data class GravityRecommendationReached(
            val gravityRecommendations: Resource2<Optional<GravityRecommendation>>
        ) : ProductDetailsResult

        /**
         * Placement banners and placement products arrive as separate results, so each can
         * complete and be handled independently of the other.
         */
        data class RetailRocketPlacementBannersLoaded(
            val bannersResource: Resource2<AdsBanners>
        ) : ProductDetailsResult

        data class RetailRocketPlacementProductsLoaded(
            val productsResource: Resource2<AdsProducts>
        ) : ProductDetailsResult
    }
}
