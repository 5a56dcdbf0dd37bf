/*
 * Carries one geocoder result: a structured address, its kind and precision, and the full address
 * text.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.address.Address

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "text" is read into fullAddress, while kind and precision keep their JSON names and
 * stay raw strings.
 */
data class GeocoderMetaData(
    @SerializedName("Address")
    val address: Address,
    val kind: String,
    val precision: String,
    @SerializedName("text")
    val fullAddress: String
)
