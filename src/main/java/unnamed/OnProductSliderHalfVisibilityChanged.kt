package unnamed

/**
 * Screen event reporting whether a product slider item is half visible.
 */
data class OnProductSliderHalfVisibilityChanged(
    val item: ProductActionInfo,
    val isHalfVisible: Boolean,
) : ScreenEvent
