package unnamed

/**
 * Shops event carrying a new floor value as a plain string.
 */
data class UpdateFloorInfo(val floor: String) : ShopsEvent
