/*
 * Pairs a width and a height; ZERO sets both to Undefined rather than to a numeric zero.
 */
package unnamed

data class DimensionSize(val width: DimensionValue, val height: DimensionValue) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val ZERO = DimensionSize(DimensionValue.Undefined, DimensionValue.Undefined)
    }
}
