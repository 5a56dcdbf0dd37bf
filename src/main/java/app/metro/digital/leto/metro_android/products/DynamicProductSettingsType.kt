/*
 * Enumerates three product setting kinds, each paired with a lowercase string value.
 */
package app.metro.digital.leto.metro_android.products

enum class DynamicProductSettingsType(val value: String) {
    CHARACTERISTIC("characteristic"),
    PROMO("promo"),
    PRICE("price")
}
