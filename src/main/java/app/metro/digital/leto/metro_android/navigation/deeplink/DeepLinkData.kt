/*
 * Models each deep link destination as a subtype of one sealed class, so a `when` over it can be
 * exhaustive. Every subtype inherits screen, screenId and shouldBeTriggerCallback from the base
 * constructor. Most take the defaults, a few fix the screen value, and only MenuTab passes all
 * three through. Cases with a payload are data classes, and cases without one are singleton
 * objects.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

import android.net.Uri
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import java.util.ArrayList

/**
 * screen is typed Any, so it holds strings for most cases and the Int constant for Recipes.
 */
sealed class DeepLinkData(
    open val screen: Any = "default",
    open val screenId: String = DEEPLINK_DEFAULT_SCREEN_ID_VALUE,
    open val shouldBeTriggerCallback: Boolean = false,
) {

    object Stocks : DeepLinkData()

    object Basket : DeepLinkData()

    object Empty : DeepLinkData()

    object Settings : DeepLinkData(screen = "settings")

    object Faq : DeepLinkData()

    object MallsMap : DeepLinkData()

    object Recipes : DeepLinkData(screen = DEEPLINK_RECIPES_SCREEN_VALUE)

    data class HomeWithExternalUri(val uri: String) : DeepLinkData(
        screen = "external_url"
    )

    data class Alcoclub(val uri: Uri) : DeepLinkData()


    data class ActionView(val uri: Uri) : DeepLinkData()


    data class CatalogFlow(
        val categoryId: Int? = null,
        val slug: String? = null,
        val isAction: Boolean = false,
        val isVirtual: Boolean = false
    ) : DeepLinkData()

    data class EmailConfirmation(val email: String, val confirmationCode: String) : DeepLinkData()

    data class SharedProducts(val articles: ArrayList<Int>) : DeepLinkData()

    data class Product(val slug: String) : DeepLinkData()
    data class Category(val category: SelectedCategories) : DeepLinkData()
    /**
     * The name is fully qualified because a bare Category here resolves to the nested
     * DeepLinkData.Category above.
     */
    data class SingleCategory(
        val category: app.metro.digital.leto.metro_android.products.domain.model.Category
    ) : DeepLinkData()

    /**
     * Overrides the three base properties and forwards them to the base constructor.
     * shouldBeTriggerCallback has no default, so every caller must set it.
     */
    data class MenuTab(
        val id: BottomMenuTabs,
        override val screen: String = "default",
        override val screenId: String = DEEPLINK_DEFAULT_SCREEN_ID_VALUE,
        override val shouldBeTriggerCallback: Boolean
    ) : DeepLinkData(screen, screenId, shouldBeTriggerCallback)

    data class Landing(val slug: String) : DeepLinkData()

    data class AlertDialog(
        val message: Int,
        val id: BottomMenuTabs?
    ) : DeepLinkData()

    companion object {
        const val DEEPLINK_DEFAULT_SCREEN_ID_VALUE = ""
        const val DEEPLINK_RECIPES_SCREEN_VALUE = 8
    }
}
