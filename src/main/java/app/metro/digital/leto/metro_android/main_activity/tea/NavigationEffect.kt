/*
 * Defines a closed set of effect values, one per navigation or UI action, each carrying only the
 * data that action needs. Actions without arguments are data objects, so each is a single shared
 * instance with generated equals and toString. Actions with arguments are data classes and compare
 * by their fields. Because the interface is sealed, the compiler checks a `when` over a
 * NavigationEffect for exhaustiveness, so adding a variant forces every exhaustive `when` to
 * handle it.
 */
package app.metro.digital.leto.metro_android.main_activity.tea

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.stories.StoryType
import unnamed.InfoBanner2 as InfoBanner
import unnamed.ShoppingListInteractionInfo
import unnamed.FlagsProvider as UpdateInfo

// Navigation and UI side effects emitted by the main activity.
sealed interface NavigationEffect {
    data object OpenProfileScreen : NavigationEffect
    data object OpenPurchasedProductsScreen : NavigationEffect
    data object OpenFavorites : NavigationEffect
    data object OpenAddressScreen : NavigationEffect
    data object OpenFaqScreen : NavigationEffect
    data object OpenSettingsScreen : NavigationEffect
    data object OpenRecipesScreen : NavigationEffect
    data object OpenMallsMapScreen : NavigationEffect
    data object OpenCatalogScreen : NavigationEffect
    data object OpenProfileFavoritesScreen : NavigationEffect
    data class OpenEmailConfirmationScreen(val email: String, val confirmationCode: String) : NavigationEffect
    data class OpenEmailConfirmationResultScreen(val isSuccess: Boolean) : NavigationEffect
    data object OpenHomeScreen : NavigationEffect
    data class OpenRecipeScreen(val params: RecipeDetailsParams) : NavigationEffect
    /**
     * hash is nullable, so this effect can be emitted with no value, and handlers must accept
     * null.
     */
    data class OpenShoppingLists(val hash: String?) : NavigationEffect
    data object OpenHomeScreenWithBlackFridaySubscription : NavigationEffect
    /**
     * The two Boolean flags are independent fields, so all four combinations can be built; nothing
     * here rules any of them out.
     */
    data class OpenGameWebView(
        val url: String,
        val isFullScreenMode: Boolean,
        val isFullScreenWithMainTab: Boolean,
    ) : NavigationEffect

    /**
     * Bundle does not override equals, so two instances holding different Bundle objects compare
     * unequal even when the contents match. webViewBundle and tabId may each be null
     * independently.
     */
    data class ReopenGameWebView(
        val url: String,
        val webViewBundle: Bundle?,
        val tabId: Int?,
        val isFullScreenMode: Boolean,
        val isFullScreenWithMainTab: Boolean,
    ) : NavigationEffect

    /**
     * titleRes is a plain nullable Int, so any Int or null is accepted; the type does not check
     * that it names a resource.
     */
    data class OpenWebCabinet(
        val url: String,
        val titleRes: Int?,
        val isFullScreenWithMainTab: Boolean,
    ) : NavigationEffect
    data class RedirectToBrowser(val uri: Uri) : NavigationEffect
    /**
     * showChooser defaults to false, so callers that pass only uri get the case without a chooser.
     */
    data class RedirectToOtherApp(val uri: Uri, val showChooser: Boolean = false) : NavigationEffect
    /**
     * Intent does not override equals either, so two of these effects are equal only when they
     * hold the same Intent reference.
     */
    data class HandleOneLink(val intent: Intent) : NavigationEffect
    data object OpenPromotionScreen : NavigationEffect
    data class OpenAlcoguru(val params: AlcoguruRouterParams) : NavigationEffect
    data class OpenInBrowser(val url: String) : NavigationEffect
    /**
     * saveState has no default, so every creator must choose it explicitly; deeplinkSource and
     * source may be null.
     */
    data class OpenProductsScreen(
        val listingType: ListingType,
        val deeplinkSource: DeeplinkSource?,
        val source: AnalyticsProductSource?,
        val saveState: Boolean
    ) : NavigationEffect
    /**
     * article and slug are both nullable, and nothing here requires either one to be set, so a
     * handler must cope with both being null.
     */
    data class OpenProductDetailsScreen(
        val article: Int?,
        val slug: String?,
        val source: AnalyticsProductSource?,
        val saveState: Boolean
    ) : NavigationEffect
    data class OpenOrdersScreen(val params: OrderListParams) : NavigationEffect
    data object OpenMyDataScreen : NavigationEffect
    data object OpenBasketScreen : NavigationEffect
    data object OpenNotificationSettingsSideEffect : NavigationEffect
    data object ShowAuthorisationScreen : NavigationEffect
    data object OpenAllBonusesScreen : NavigationEffect
    data object OpenAllCouponsScreen : NavigationEffect
    data object ClearWebCookies : NavigationEffect
    /**
     * infoBanner's type is InfoBanner2, renamed by an import alias.
     */
    data class OpenInfoBanner(val infoBanner: InfoBanner) : NavigationEffect
    data class OpenInAppStory(val id: String, val type: StoryType) : NavigationEffect
    data class OpenMetropolisScreen(val type: MetropolisActiveTab) : NavigationEffect
    data object ClearApplicationData : NavigationEffect
    data object RestartNavigation : NavigationEffect
    data object ShowSingleStoryErrorDialog : NavigationEffect
    data object CloseApp : NavigationEffect
    /**
     * updateInfo's type is FlagsProvider, renamed by an import alias; ShowCriticalUpdateConsent
     * carries the same type.
     */
    data class ShowInAppUpdateInterface(val updateInfo: UpdateInfo, val isCriticalUpdate: Boolean) : NavigationEffect
    data class ShowCriticalUpdateConsent(val updateInfo: UpdateInfo) : NavigationEffect
    data object ShowInAppUpdateConfirmationDialog : NavigationEffect
    data class ShowNeedAuthDialog(val uri: Uri) : NavigationEffect
    /**
     * Carries a ready String, while ShowToastFromText carries a Text.StringResourceText instead.
     */
    data class ShowToast(val text: String) : NavigationEffect
    data class ShowToastFromText(val text: Text.StringResourceText) : NavigationEffect
    data object TryToShowNotificationSystemPermissionDialog : NavigationEffect
    data class ShowNotificationPrePermission(val type: PrePermissionType) : NavigationEffect
    data class ShowShoppingListSnackbar(val shoppingListInteractionInfo: ShoppingListInteractionInfo) : NavigationEffect
    data object ShowBlackFridayDialog : NavigationEffect
    data object StartServiceLogger : NavigationEffect
}
