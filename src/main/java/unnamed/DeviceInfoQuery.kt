package unnamed

/**
 * JSON keys differ from the property names: id is "unique_id" and os is "OS".
 */
internal data class DeviceInfoQuery(
    @field:JsonKey("unique_id")
    val id: String,
    @field:JsonKey("OS")
    val os: String,
    @field:JsonKey("version")
    val version: String,
    @field:JsonKey("model")
    val model: String,
)
