/*
 * Combines two InsetsProvider values into one that answers each of the four minimum-intrinsic
 * queries with the larger of the two results. Both providers are called with the same density and
 * direction. Equality compares the pair in order, so combining a with b equals combining b with a
 * only when the parts are pairwise equal.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

class MaxIntrinsicsCombiner(
    val first: InsetsProvider,
    val second: InsetsProvider
) : InsetsProvider {
    override fun minIntrinsicWidth(density: DensityScale): Int =
        max(first.minIntrinsicWidth(density), second.minIntrinsicWidth(density))

    override fun minIntrinsicWidthForDirection(density: DensityScale, direction: LayoutDirection): Int =
        max(first.minIntrinsicWidthForDirection(density, direction), second.minIntrinsicWidthForDirection(density, direction))

    override fun minIntrinsicHeight(density: DensityScale): Int =
        max(first.minIntrinsicHeight(density), second.minIntrinsicHeight(density))

    override fun minIntrinsicHeightForDirection(density: DensityScale, direction: LayoutDirection): Int =
        max(first.minIntrinsicHeightForDirection(density, direction), second.minIntrinsicHeightForDirection(density, direction))

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            other is MaxIntrinsicsCombiner &&
                    other.first == first &&
                    other.second == second
        }

    /**
     * Hashes are folded as second times 31 plus first. For example, part hashes first = 2 and
     * second = 5 give 5 * 31 + 2 = 157.
     */
    override fun hashCode(): Int =
        second.hashCode() * 31 + first.hashCode()

    override fun toString(): String =
        "($first ∪ $second)"
}
