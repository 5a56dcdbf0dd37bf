/*
 * Event carrying a product action item and whether it is now visible.
 */
package unnamed

internal data class OnProductSliderVisibilityChanged(
    val item: ProductActionInfo,
    val isVisible: Boolean
) : Event
