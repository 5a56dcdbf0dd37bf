/*
 * A closed set of deep-link destinations with one data class per screen, so the compiler can check
 * a when over AppRoute for exhaustiveness. Every route carries the DeepLinkInfo it came from
 * through the abstract deeplinkInfo. The other fields are what the target screen needs, such as
 * display flags, ids, analytics sources or prebuilt screen params. Because these are data classes,
 * two routes are equal when all their fields are equal.
 */
package unnamed

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.stories.StoryType

/**
 * A screen that a deep link opens, as DeeplinkRouter resolves it. Each route carries the link
 * and whether it needs a signed-in user.
 */
sealed class AppRoute {
    /**
     * Each subclass overrides this in its constructor with a non-null value, so every route has
     * its link however it was chosen.
     */
    abstract val deeplinkInfo: DeepLinkInfo

    data class OneLink(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class AlcoguruArticle(override val deeplinkInfo: DeepLinkInfo, val isFullScreen: Boolean) : AppRoute()
    /**
     * titleRes is a string resource id when set and may be null.
     */
    data class WebView(
        override val deeplinkInfo: DeepLinkInfo,
        @StringRes val titleRes: Int?,
        val isFullScreen: Boolean
    ) : AppRoute()
    /**
     * Carries two independent display flags, and nothing in the type stops both from being true.
     */
    data class GameWebView(
        override val deeplinkInfo: DeepLinkInfo,
        val isFullScreen: Boolean,
        val isFullScreenWithMainTab: Boolean
    ) : AppRoute()
    data class PromoWebView(override val deeplinkInfo: DeepLinkInfo, val isFullScreen: Boolean) : AppRoute()
    /**
     * Browser and both redirect routes carry only the link, so they differ from each other only by
     * type.
     */
    data class Browser(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class RedirectToBrowser(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class RedirectToOtherApp(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    /**
     * Every route from Home through BlackFridaySubscription carries only the link.
     */
    data class Home(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Catalog2(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Basket(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Profile(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class ProfileFavorites(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Settings(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class MyData(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class AllCoupons(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class AllBonuses(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class PurchasedProducts(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Faq(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class MallsMap(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Promotion(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Recipes(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class BlackFridaySubscription(override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    /**
     * Recipe and Orders list their screen params before the link, so their positional construction
     * and destructuring order differ from the other routes.
     */
    data class Recipe(val recipeDetails: RecipeDetailsParams, override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class Metropolis(override val deeplinkInfo: DeepLinkInfo, val tabPreopen: MetropolisActiveTab) : AppRoute()
    data class Orders(val orderListParams: OrderListParams, override val deeplinkInfo: DeepLinkInfo) : AppRoute()
    data class EmailConfirmationResult(override val deeplinkInfo: DeepLinkInfo, val isSuccess: Boolean) : AppRoute()
    data class EmailConfirmation(
        override val deeplinkInfo: DeepLinkInfo,
        val login: String,
        val token: String
    ) : AppRoute()
    /**
     * productInfo may be null, and the route can still be built without it.
     */
    data class ActiveShoppingList(
        override val deeplinkInfo: DeepLinkInfo,
        val productInfo: ShoppingListProductInfo?
    ) : AppRoute()
    data class ShoppingLists(override val deeplinkInfo: DeepLinkInfo, val favouriteProductId: String?) : AppRoute()
    /**
     * articleId and productSlug are both nullable, so the type allows either, both or neither of
     * them to be set.
     */
    data class ProductDetails2(
        override val deeplinkInfo: DeepLinkInfo,
        val articleId: Int?,
        val productSlug: String?,
        val source: AnalyticsProductSource?,
        val isDiscountedVirtual: Boolean
    ) : AppRoute()
    /**
     * listingType is required, while the tab params and the source may be null.
     */
    data class ProductsListing(
        override val deeplinkInfo: DeepLinkInfo,
        val listingType: ListingType,
        val preopenTabParams: DeeplinkSource?,
        val source: AnalyticsProductSource?,
        val isDiscountedVirtual: Boolean
    ) : AppRoute()
    data class InAppStory(override val deeplinkInfo: DeepLinkInfo, val id: String, val storyType: StoryType) : AppRoute()
    /**
     * orderId may be null, unlike the id of InAppStory.
     */
    data class GazprombankAddCardInfoReached(override val deeplinkInfo: DeepLinkInfo, val orderId: String?) : AppRoute()
}
