/*
 * Adapts insets to a padding provider: each side asks the insets for its padding at the given
 * density and converts that pixel value to dp. Only left and right take the layout direction, so
 * they can swap in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

data class InsetsPaddingValues(val insets: InsetsSource, val density: ScreenDensity) : PaddingProvider {
    override fun topPadding(): Float = density.pxToDp(insets.calculateTopPadding(density))
    override fun leftPadding(layoutDirection: LayoutDirection): Float = density.pxToDp(insets.calculateLeftPadding(density, layoutDirection))
    override fun rightPadding(layoutDirection: LayoutDirection): Float = density.pxToDp(insets.calculateRightPadding(density, layoutDirection))
    override fun bottomPadding(): Float = density.pxToDp(insets.calculateBottomPadding(density))
}
