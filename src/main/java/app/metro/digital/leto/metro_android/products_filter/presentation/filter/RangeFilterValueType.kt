package app.metro.digital.leto.metro_android.products_filter.presentation.filter

/** Which bound of a range filter a manual input edits. */
enum class RangeFilterValueType {
    MIN,
    MAX,
}
