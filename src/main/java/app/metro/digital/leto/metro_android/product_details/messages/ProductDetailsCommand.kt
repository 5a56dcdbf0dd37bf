/*
 * Lists, as a sealed set of values, every command the product-details screen can issue, each
 * carrying the inputs its work needs, such as store id, product article or placement. Three
 * wrappers embed basket, shopping-list and age-limit commands, so those flows can travel through
 * this one type. The sealed interface lets a `when` over commands be checked for exhaustiveness.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListProductCommand
import app.metro.digital.leto.metro_android.product_details.domain.ProductByArticlesReceiver
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement

sealed interface ProductDetailsCommand {
    /**
     * Both slug and article are nullable, so a request may carry either identifier, while storeId
     * is always required.
     */
    data class GetProductDetails(
        val slug: String?,
        val article: Int?,
        val storeId: Int,
        val multiCardFilter: MultiCardFilter?
    ) : ProductDetailsCommand

    /**
     * Paired with UnSubscribeFromAddressUpdates below, which ends the same subscription.
     */
    data object SubscribeToAddressUpdates : ProductDetailsCommand

    data object UnSubscribeFromAddressUpdates : ProductDetailsCommand

    data class GetPreviouslyViewedProducts(
        val currentProductArticle: Int
    ) : ProductDetailsCommand

    data class AddProductToPreviouslyViewed(
        val article: Int
    ) : ProductDetailsCommand

    data class GetProductReviews(
        val article: Int
    ) : ProductDetailsCommand

    data class HandleDeepLink(
        val url: String
    ) : ProductDetailsCommand

    /**
     * Declared as a plain object rather than a data object, so its toString is the default
     * identity form, unlike its siblings.
     */
    object SimpleCommand : ProductDetailsCommand

    data class BasketReusableCommand(
        val command: BasketCommand
    ) : ProductDetailsCommand

    data class ShoppingListsReusableCommand(
        val command: ShoppingListProductCommand
    ) : ProductDetailsCommand

    data object FetchLabels2in1Url : ProductDetailsCommand

    data class AgeLimitReusableCommand(
        val command: AgeLimitCommand
    ) : ProductDetailsCommand

    /**
     * The element type of articles is unchecked, and because receiver is a constructor property it
     * takes part in equals and hashCode.
     */
    data class GetProductsByArticles(
        val storeId: Int,
        val size: Int,
        val articles: ArrayList<*>,
        val receiver: ProductByArticlesReceiver
    ) : ProductDetailsCommand

    data object GetRecommendationAbVariant : ProductDetailsCommand

    data object GetSessionId : ProductDetailsCommand

    data class GetRetailRocketPlacementBanner(
        val storeId: Int,
        val placement: RetailRocketPlacement,
        val article: Int
    ) : ProductDetailsCommand

    data class GetRetailRocketPlacementProducts(
        val storeId: Int,
        val placement: RetailRocketPlacement,
        val article: Int
    ) : ProductDetailsCommand

    data class FetchDisclaimer(val storeId: Int) : ProductDetailsCommand

    /**
     * Here storeId and article are Strings, while every other command carries them as Int.
     */
    data class ChooseCompanies(val storeId: String, val article: String) : ProductDetailsCommand
}
