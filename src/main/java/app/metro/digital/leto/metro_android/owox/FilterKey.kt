/*
 * Holds fixed Russian labels for sorting, brand, availability and price filters, plus the string
 * "true" for availability.
 */
package app.metro.digital.leto.metro_android.owox

object FilterKey {
    const val TITLE_SORTING = "Сортировка"
    const val TITLE_BRAND = "Брэнд:"
    const val TITLE_ESHOP_ORDER = "Доступно для заказа:"
    const val KEY_ESHOP_ORDER = "true"
    const val TITLE_MAX_PRICE = "Максимальная выбранная цена:"
    const val TITLE_MIN_PRICE = "Минимальная выбранная цена:"
}
