/*
 * Gson-mapped geocoder collection holding feature members plus a private metadata property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GeoObjectCollection(@field:SerializedName("featureMember") val featureMember: List<FeatureMember>, @field:SerializedName("metaDataProperty") private val metaDataProperty: MetaDataProperty)
