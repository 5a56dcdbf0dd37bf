/*
 * Builds DeepLinkData values for the navigation code. Variants with data wrap the given arguments
 * in a new instance, unchanged. Settings, Empty, Recipes, Basket, Faq, MallsMap and Stocks are
 * Kotlin objects, so those methods return the same instance on every call. The factory holds no
 * state, so its methods can be called in any order.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

import android.net.Uri

import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.products.domain.model.Category

/**
 * Фабрика для упрощенного создания [DeepLinkData]
 * с фиксированными/тривиальными значениями параметров.
 */
object DeepLinkDataFactory {

    /**
     * If only id is given, the result opens the tab with screen DeeplinkRoutes.DEFAULT and the
     * callback flag off.
     */
    fun menuTab(
        id: BottomMenuTabs,
        screen: String = DeeplinkRoutes.DEFAULT,
        screenId: String = "",
        shouldBeTriggerCallback: Boolean = false,
    ): DeepLinkData.MenuTab {
        return DeepLinkData.MenuTab(id, screen, screenId, shouldBeTriggerCallback)
    }

    fun alertDialog(
        message: Int,
        id: BottomMenuTabs,
    ): DeepLinkData.AlertDialog {
        return DeepLinkData.AlertDialog(message, id)
    }

    fun landing(slug: String): DeepLinkData.Landing {
        return DeepLinkData.Landing(slug)
    }

    fun category(
        selectedCategories: SelectedCategories,
    ): DeepLinkData.Category {
        return DeepLinkData.Category(selectedCategories)
    }

    fun singleCategory(
        category: Category,
    ): DeepLinkData.SingleCategory {
        return DeepLinkData.SingleCategory(category)
    }

    fun product(
        slug: String,
    ): DeepLinkData.Product {
        return DeepLinkData.Product(slug)
    }

    /**
     * The address is a raw String passed through without parsing. By contrast, alcoclub takes an
     * android.net.Uri that has already been parsed.
     */
    fun homeWithExternalUri(
        uri: String,
    ): DeepLinkData.HomeWithExternalUri {
        return DeepLinkData.HomeWithExternalUri(uri)
    }

    fun settings(): DeepLinkData.Settings {
        return DeepLinkData.Settings
    }

    fun emailConfirmation(
        email: String,
        confirmationCode: String,
    ): DeepLinkData.EmailConfirmation {
        return DeepLinkData.EmailConfirmation(email, confirmationCode)
    }

    fun empty(): DeepLinkData.Empty {
        return DeepLinkData.Empty
    }

    fun recipes(): DeepLinkData.Recipes {
        return DeepLinkData.Recipes
    }

    fun basket(): DeepLinkData.Basket {
        return DeepLinkData.Basket
    }

    fun faq(): DeepLinkData.Faq {
        return DeepLinkData.Faq
    }

    fun mallsMap(): DeepLinkData.MallsMap {
        return DeepLinkData.MallsMap
    }

    fun stocks(): DeepLinkData.Stocks {
        return DeepLinkData.Stocks
    }

    fun alcoclub(uri: Uri): DeepLinkData.Alcoclub {
        return DeepLinkData.Alcoclub(uri)
    }
}
