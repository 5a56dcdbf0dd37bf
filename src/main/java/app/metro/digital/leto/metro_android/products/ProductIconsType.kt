/*
 * Lists product icon kinds, each tied to a string key; IMAGE's key differs from its constant name.
 */
package app.metro.digital.leto.metro_android.products

enum class ProductIconsType(val value: String) {
    IMAGE("textless_image"),
    BADGE("badge"),
    DISCOUNT("discount"),
    CASHBACK("cashback"),
    RESTAURANT_SELECTION("restaurant_selection"),
}
