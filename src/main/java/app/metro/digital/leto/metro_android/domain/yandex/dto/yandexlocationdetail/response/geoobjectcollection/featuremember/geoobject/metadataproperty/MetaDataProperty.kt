/*
 * Wraps one object's geocoder metadata, which Gson reads from the capitalized "GeocoderMetaData"
 * JSON key into a camel-case property.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.GeocoderMetaData

import com.google.gson.annotations.SerializedName

data class MetaDataProperty(
    @SerializedName("GeocoderMetaData")
    val geocoderMetaData: GeocoderMetaData
)
