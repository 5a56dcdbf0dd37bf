/*
 * Filter action carrying a range filter's nullable id, name and bounds, with a shortened string
 * form.
 */
package unnamed

data class RangeFilterChanged(
    val rangeId: String?,
    val rangeName: String?,
    val minValue: Double?,
    val maxValue: Double?,
) : FilterAction {

    override fun toString(): String =
        "RangeFilterChanged(id=$rangeId, name=$rangeName, min=$minValue, max=$maxValue)"
}
