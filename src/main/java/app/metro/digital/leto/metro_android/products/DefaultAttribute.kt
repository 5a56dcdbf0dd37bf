/*
 * Fallback attribute values, with -1 for numeric ids, order and flags and an empty string for text
 * fields.
 */
package app.metro.digital.leto.metro_android.products

object DefaultAttribute {
    const val ID = -1
    const val CATEGORY_ID = -1
    const val NAME = ""
    const val SLUG = ""
    const val SORT_ORDER = -1
    const val IS_MAIN = -1
    const val IS_FILTER = -1
    const val IS_RANGE = -1
    const val IS_LIST = -1
    const val DISPLAY_TITLE = -1
    /**
     * A list holding one empty entry, not an empty list.
     */
    val VALUES = listOf<String>("")
    const val TEXT = ""
    const val VALUE_ID = ""
}
