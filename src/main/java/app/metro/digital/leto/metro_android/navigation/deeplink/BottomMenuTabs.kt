/*
 * Lists the bottom menu tabs that MenuTab and AlertDialog deep links point to.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

enum class BottomMenuTabs {
    STOCKS,
    CATALOG,
    HOME,
}
