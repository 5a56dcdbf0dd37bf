/*
 * Mutable layout data made of a weight, a fill flag and an optional cross-axis alignment, compared
 * and hashed field by field.
 */
package unnamed

internal class RowColumnParentData {
  var weight: Float = 0f
  var fill: Boolean = true
  var crossAxisAlignment: m82? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RowColumnParentData) return false
    // compareTo is used rather than ==, so NaN equals NaN while 0f and -0f differ. This matches
    // the Float.hashCode used below.
    if (weight.compareTo(other.weight) != 0) return false
    if (fill != other.fill) return false
    if (crossAxisAlignment != other.crossAxisAlignment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = weight.hashCode()
    result = 31 * result + fill.hashCode()
    result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
    // flowLayoutData is always null and adds 0
    return 31 * result
  }

  /**
   * Prints flowLayoutData as null so the text agrees with hashCode.
   */
  override fun toString(): String = "RowColumnParentData(weight=$weight, fill=$fill, " +
      "crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"
}
