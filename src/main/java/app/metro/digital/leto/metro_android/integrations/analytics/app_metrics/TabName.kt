/*
 * Tab identifiers for app metrics, each carrying a string value equal to its name.
 */
package app.metro.digital.leto.metro_android.integrations.analytics.app_metrics

enum class TabName(val value: String) {
    Main("Main"),
    Profile("Profile"),
    Cart("Cart"),
    Catalog("Catalog"),
    Promo("Promo"),
    Unknown("Unknown")
}
