/*
 * Gson model for geocoder response metadata; the JSON key "request" fills fullAddressText, and all
 * three values are strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GeocoderResponseMetaData(
    @field:SerializedName("found")
    val found: String,

    @field:SerializedName("request")
    val fullAddressText: String,

    @field:SerializedName("results")
    val results: String,
)
