/*
 * Range filter list item: full bounds, the chosen sub-range, an enabled flag, and any field
 * focused for manual input.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.RangeFilterValueType

internal data class ProductRangeFilterItem(
    override val id: String?,
    val title: String?,
    val min: Double,
    val max: Double,
    val selectedMin: Double,
    val selectedMax: Double,
    val isEnabled: Boolean,
    val manualInputFocus: RangeFilterValueType?
) : DiffableItem()
