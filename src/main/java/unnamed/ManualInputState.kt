package unnamed

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.RangeFilterValueType

/**
 * The range bound that the filter screen's manual input edits: the range's attribute id (null for
 * the price range), its name, the bound and the value it had when the input opened.
 */
data class ManualInputState(
    val filterId: String?,
    val name: String?,
    val valueType: RangeFilterValueType,
    val value: Double,
)
