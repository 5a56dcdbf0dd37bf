package unnamed

/**
 * Координаты магазина.
 */
data class CoordinatesShopEntity(
    val latitude: Double?,
    val longitude: Double?
)
