/*
 * Defines fixed string values for analytics event fields, such as categories, actions and labels
 * for the cart, delivery, payment, filters and store switching, plus the currency code RUB. Casing
 * varies (Conversions, REMOVE, ECOMMERCE), so comparisons against these values must use the exact
 * spellings.
 */
package app.metro.digital.leto.metro_android.owox

object OwoxEventValue {
    const val CATALOG = "catalog"
    const val FRAGMENT = "fragment"
    const val BANNER = "banner"
    const val CLICK = "click"
    const val START = "start"
    const val AUTHORIZATION = "authorization"
    const val CONVERSIONS = "Conversions"
    const val INTERACTIONS = "Interactions"
    const val CART = "cart"
    const val PURCHASE = "purchase"
    const val DELIVERY = "delivery"
    const val ADDRESS = "address"
    const val DELIVERY_DATE = "delivery_date"
    const val PAYMENT = "payment"
    const val REPLACEMENT_METHOD = "replacement_method"
    const val PROMOCODE = "promocode"
    const val FAVOURITES = "favourites"
    const val FILTER = "filter"
    const val SWITCH = "switch"
    const val REGION = "region"
    const val STORE = "store"
    const val RUB = "RUB"
    const val SET = "set"
    const val REMOVE = "REMOVE"
    const val ECOMMERCE = "ECOMMERCE"
    const val CONFIRMED = "confirmed"
}
