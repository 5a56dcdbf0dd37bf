/*
 * Fallback category values, with -1 as parent id and a fixed display label as parent name.
 */
package app.metro.digital.leto.metro_android.products

object DefaultCategory {
    const val PARENT_CATEGORY_ID = -1
    const val PARENT_CATEGORY_NAME = "Все"
    const val CATEGORY_NAME = ""
    const val SLUG_NAME = ""
}
