/*
 * Defines the one-off actions the promotions screen can request: navigation, dialogs, messages,
 * clipboard copies and reloads. Each subtype carries only the data that action needs, and the data
 * subtypes compare by those values.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import android.net.Uri

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

import unnamed.ExternalRoute

import www.metro.com.R

sealed interface PromotionsEffect {
    /**
     * errorMessageId is nullable, so this effect can be emitted without a string resource.
     */
    data class ShowErrorMessage(val errorMessageId: Int?) : PromotionsEffect
    object Dismiss : PromotionsEffect
    object Close : PromotionsEffect
    data class OpenPdfCatalogViewer(val catalog: CatalogModel) : PromotionsEffect
    data object ShowAgeLimitDialog : PromotionsEffect
    data class CreateDeeplink(val bannerUrl: String) : PromotionsEffect
    data object OpenLogin : PromotionsEffect
    data class ShowNeedLogin(val deeplink: Uri) : PromotionsEffect
    object Back : PromotionsEffect
    object Reload : PromotionsEffect
    object Refresh : PromotionsEffect
    /**
     * Without an argument, the effect targets the fixed promo code page.
     */
    data class OpenLink(val url: String = "https://www.store.example/akcii/promocode") : PromotionsEffect
    /**
     * message defaults to the copied-promo-code string resource, so only the copied text has to be
     * passed.
     */
    data class CopyToClipboard(
        val message: Int = R.string.promotions_promo_code_copied,
        val data: String
    ) : PromotionsEffect

    data class OpenBannerDestination(val destination: ExternalRoute.ServiceRoute) : PromotionsEffect

    data class ShowRknInfo(val rknInfo: RknInfo) : PromotionsEffect

    data class OpenShoppingListSelection(val shoppingListProductInfo: ShoppingListProductInfo) : PromotionsEffect

    data class ShowProductDetails(
        val model: ProductModel,
        val source: AnalyticsProductSource
    ) : PromotionsEffect

    /**
     * Noop is a plain class rather than an object, so every instance is a distinct value and two
     * Noop effects never compare equal.
     */
    class Noop : PromotionsEffect

    /**
     * productsUrl may be null, while promoCode and fullDescription are always present.
     */
    data class OpenPromoCodeDetails(
        val promoCode: String,
        val fullDescription: String,
        val productsUrl: String?
    ) : PromotionsEffect

    data class OpenCatalogListFamily(
        val model: SectionModel,
    ) : PromotionsEffect

    data class OpenMetropolisFragment(
        val url: String?
    ) : PromotionsEffect

    /**
     * Identifies the product to top up only by its article number.
     */
    data class OpenOrderTopUpDialog(
        val article: Int,
    ) : PromotionsEffect
}
