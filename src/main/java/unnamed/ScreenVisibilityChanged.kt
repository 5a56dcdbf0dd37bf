package unnamed

/**
 * The products listing became visible (resumed) or hidden: a visible listing follows the address
 * and basket changes.
 */
data class ScreenVisibilityChanged(val isVisible: Boolean) : CategoryRecommendationsState
