package unnamed

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class ShopModelDto(
    @rr9("id") val id: Int?,
    @rr9("store_id") val storeId: Int?,
    @rr9("name") val name: String?,
    @rr9("city") val city: String?,
    @rr9("coordinates") val coordinates: CoordinatesDto?
)
