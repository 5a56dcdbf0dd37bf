/*
 * Maps category type strings to constants.
 */
package app.metro.digital.leto.metro_android.catalog.domain

enum class CategoryTypes(val value: String) {
    LINK("link"),
    NON_VIRTUAL_CATEGORY("category"),
    DYNAMIC_FILTER("dynemic_filter");

    companion object {
        /**
         * Returns true for every value except the NON_VIRTUAL_CATEGORY and DYNAMIC_FILTER strings,
         * unknown ones included.
         */
        fun isLinkType(value: String): Boolean {
            return value != NON_VIRTUAL_CATEGORY.value && value != DYNAMIC_FILTER.value
        }
    }
}
