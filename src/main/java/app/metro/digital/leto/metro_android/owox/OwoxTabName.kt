/*
 * Names app tabs, each carrying the same text as its value.
 */
package app.metro.digital.leto.metro_android.owox

enum class OwoxTabName(val value: String) {
    Main("Main"),
    Profile("Profile"),
    Cart("Cart"),
    Catalog("Catalog"),
    Promo("Promo"),
    Unknown("Unknown")
}
