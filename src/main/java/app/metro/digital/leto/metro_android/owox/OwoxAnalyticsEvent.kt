/*
 * Defines string constants naming analytics events, covering screen views, store and region
 * changes, catalog navigation, search, banners, filters, cart changes, checkout steps, promo
 * codes, login, purchase and refund.
 */
package app.metro.digital.leto.metro_android.owox

/**
 * Source retention means the annotation itself is discarded at compile time, so only the
 * companion's compile-time constants remain usable in compiled code.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OwoxAnalyticsEvent {
    companion object {
        const val SCREEN_VIEW = "screen_view"
        const val CHANGE_SHOPPING_CENTER = "change_shopping_center"
        const val CHANGE_REGION = "change_region"
        const val MENU_CATALOG = "menu_catalog"
        const val CATEGORY_FIRST_LEVEL = "catalog_category"
        const val CATALOG_SUBCATEGORY = "catalog_subcategory"
        const val ADD_TO_CART = "add_to_cart"
        const val PURCHASE = "purchase"
        const val ADD_SHIPPING_INFO = "add_shipping_info"
        const val ADD_PAYMENT_INFO = "add_payment_info"
        const val SEARCH = "search"
        const val SELECT_ITEM = "select_item"
        const val CLICK_ON_BANNER = "click_on_banner"
        const val INTERACTION_FILTER = "interaction_filter"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val DELIVERY_ADDRESS = "delivery_address"
        const val DELIVERY_DATE = "delivery_date"
        const val REPLACEMENT_METHOD = "replacement_method"
        const val ENTER_PROMOCODE = "enter_promocode"
        const val LOGIN = "login"
        const val PROMO_SUBCATEGORY = "promo_sub3"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val REFUND = "refund"
    }
}
