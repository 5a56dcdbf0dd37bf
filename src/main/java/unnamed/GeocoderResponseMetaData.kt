package unnamed

/**
 * The "request" JSON field maps to fullAddressText. All three values stay strings.
 */
data class GeocoderResponseMetaData(
    @field:JsonField("found")
    val found: String,

    @field:JsonField("request")
    val fullAddressText: String,

    @field:JsonField("results")
    val results: String,
)
