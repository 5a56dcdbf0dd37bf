/*
 * Keeps found and results as raw strings and maps the JSON key "request" onto fullAddressText.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.metadataproperty.geocoderresponsemetadata

import com.google.gson.annotations.SerializedName

data class GeocoderResponseMetaData (
    val found : String,
    @SerializedName("request") val fullAddressText : String,
    val results : String
)
