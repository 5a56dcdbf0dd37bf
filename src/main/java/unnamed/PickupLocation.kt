package unnamed

/**
 * Both fields are nullable, so callers must handle a missing name or city.
 */
internal data class PickupLocation(
    @field:JsonKey("name") val name: String?,
    @field:JsonKey("city") val city: String?,
)
