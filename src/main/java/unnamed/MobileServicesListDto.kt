package unnamed

/**
 * Reads the list from the JSON key "services"; the list is non-null.
 */
data class MobileServicesListDto(
    @field:JsonKey("services")
    val services: List<MobileServiceDto>,
)
