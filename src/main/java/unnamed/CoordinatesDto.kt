package unnamed

/**
 * Either coordinate may be null, so check both before building a location from them.
 */
data class CoordinatesDto (
        @field:JsonName("latitude") val latitude: Double?,
        @field:JsonName("longitude") val longitude: Double?
)
