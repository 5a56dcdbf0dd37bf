/*
 * Carries a range-filter action holding an optional id and name, which bound is being edited and
 * its current value, with equals, hashCode and toString all based on those four values.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.RangeFilterValueType

class ManualInputClicked(
  val id: String?,
  val name: String?,
  val bound: RangeFilterValueType,
  val currentValue: Double
) : FilterAction {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ManualInputClicked) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (bound != other.bound) return false
    // compareTo counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how the
    // Double hashCode below treats the same values.
    if (currentValue.compareTo(other.currentValue) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + bound.hashCode()
    result = 31 * result + currentValue.hashCode()
    return result
  }

  override fun toString(): String {
    return "ManualInputClicked(id=$id, name=$name, bound=$bound, currentValue=$currentValue)"
  }
}
