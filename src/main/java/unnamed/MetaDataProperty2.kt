package unnamed

/**
 * The JSON key is the capitalised "GeocoderMetaData", unlike the property name.
 */
data class MetaDataProperty (
	@field:SerializedName("GeocoderMetaData")
	val geocoderMetaData: GeocoderMetaData
)
