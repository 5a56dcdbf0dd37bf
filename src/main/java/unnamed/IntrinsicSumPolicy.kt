/*
 * Combines two inset sources, a DensityPaddingValues and a SideInsets, by adding them side by side
 * for a given density and layout direction. Two instances are equal when both parts are equal.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class IntrinsicSumPolicy(val first: DensityPaddingValues, val second: SideInsets) : SideInsets {
    override fun getTop(density: DensityContext) = first.calculateTopPadding(density) + second.getTop(density)

    /**
     * The layout direction is passed on to both parts, so each one resolves left and right on its
     * own.
     */
    override fun getLeft(density: DensityContext, direction: LayoutDirection) = first.calculateLeftPadding(density, direction) + second.getLeft(density, direction)

    override fun getBottom(density: DensityContext) = first.calculateBottomPadding(density) + second.getBottom(density)

    override fun getRight(density: DensityContext, direction: LayoutDirection) = first.calculateRightPadding(density, direction) + second.getRight(density, direction)

    override fun equals(other: Any?): Boolean {
        return other === this ||
                (other is IntrinsicSumPolicy && other.first == first && other.second == second)
    }

    /**
     * The hash combines second's hash with first.value rather than first as a whole.
     */
    override fun hashCode() = 31 * second.hashCode() + first.value.hashCode()

    override fun toString() = "($first + $second)"
}
