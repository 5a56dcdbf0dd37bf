package app.metro.digital.leto.metro_android.models.yandexmetrica

/**
 * Gathers parameter key strings as compile-time constants, and a helper that joins a key and a
 * value into one labelled string.
 */
object YandexMetricaKeys {

    //activities keys
    const val SHOP_ID = "shop_id"
    const val CARD_HOLDER_ID = "card_holder_id"
    const val USER_ID = "user_id"
    const val DEEPLINK = "deeplink"
    const val DEEPLINK_FROM = "deeplink_from"
    const val DATE = "date"

    //location keys
    const val LOCATION_USER_ID = "user_id"
    const val LOCATION_TIMESTAMP = "time_stamp"
    const val LOCATION_LATITUDE = "lat"
    const val LOCATION_LONGITUDE = "lon"

    //order keys
    const val ORDER_DATE = "date"
    const val ORDER_TOTAL = "total"
    const val ORDER_NUMBER = "order_number"
    const val ORDER_PRODUCTS = "products"

    //product keys
    const val PRODUCT_QUANTITY = "quantity"
    const val PRODUCT_PRICE = "price"
    const val PRODUCT_ARTICLE = "article"

    const val GUEST = "Guest"

    /**
     * For example, createKey(SHOP_ID, "12") returns "shop_id: 12". Neither part is escaped, so a
     * value that contains ": " can't be split back apart cleanly.
     */
    fun createKey(key: String, value: String): String {
        return "$key: $value"
    }
}
