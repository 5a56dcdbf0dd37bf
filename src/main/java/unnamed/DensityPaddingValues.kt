/*
 * Adapts an OverscrollConfig to the PaddingValues interface. Each side is read from the config and
 * converted to whole pixels with the Density that the caller passes in. Left and right are
 * resolved for the given layout direction, and equality and hashing both delegate to the wrapped
 * config.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DensityPaddingValues(val paddingValues: OverscrollConfig) : PaddingValues {
    override fun calculateTopPadding(density: Density): Int =
        with(density) { paddingValues.getTop().toIntPx() }

    /**
     * The config is asked for the left side with the layout direction, so any start/end mapping
     * happens in the config, not here.
     */
    override fun calculateLeftPadding(density: Density, layoutDirection: LayoutDirection): Int =
        with(density) {
            paddingValues.getLeft(layoutDirection).toIntPx()
        }

    override fun calculateBottomPadding(density: Density): Int =
        with(density) { paddingValues.getBottom().toIntPx() }

    override fun calculateRightPadding(density: Density, layoutDirection: LayoutDirection): Int =
        with(density) {
            paddingValues.getRight(layoutDirection).toIntPx()
        }

    /**
     * Two instances are equal only when their wrapped configs are equal, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityPaddingValues) return false
        return other.paddingValues == paddingValues
    }

    override fun hashCode(): Int = paddingValues.hashCode()

    /**
     * Sides are always reported for Ltr, in the order left, top, right, bottom, whatever the
     * layout direction.
     */
    override fun toString(): String =
        "PaddingValues(" +
            "${paddingValues.getLeft(LayoutDirection.Ltr).toDebugString()}, " +
            "${paddingValues.getTop().toDebugString()}, " +
            "${paddingValues.getRight(LayoutDirection.Ltr).toDebugString()}, " +
            "${paddingValues.getBottom().toDebugString()}" +
            ")"
}
