/*
 * Holds the route and key strings for deep links as const vals, which the compiler inlines
 * wherever they are used. DEFAULT is the screen that DeepLinkDataFactory.menuTab falls back to.
 * The DEEPLINK_*_KEY group is named for the faq, basket, malls-map and stocks links.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

object DeeplinkRoutes {

    const val CATALOG_ID = "catalog_id"
    const val ACTIONS = "actions"
    const val ACTIONS_ID = "actions_id"
    const val ACTIONS_ID_PRODUCTS = "actions_id_products"
    const val VIRTUAL = "virtual"
    const val CATALOG = "catalog"
    const val RECIPES = "recipes"
    const val MAIN = "main"
    const val DEFAULT = "default"
    const val PRODUCT = "product"
    const val PRODUCT_ID = "product_id"
    const val ARTICLE_ID = "article_id"
    const val SETTINGS = "settings"
    const val EXTERNAL_URL = "external_url"

    const val DEEPLINK_FAQ_KEY = "chasto-zadavaemye-voprosy"
    const val DEEPLINK_BASKET_KEY = "cart/marketplace"
    const val DEEPLINK_MALLS_MAP_KEY = "torgovye-centry"
    const val DEEPLINK_STOCKS_KEY = "akcii"
}
