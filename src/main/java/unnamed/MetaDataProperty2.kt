/*
 * Gson model holding the object stored under the GeocoderMetaData JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaDataProperty (
	@field:SerializedName("GeocoderMetaData")
	val geocoderMetaData: GeocoderMetaData
)
