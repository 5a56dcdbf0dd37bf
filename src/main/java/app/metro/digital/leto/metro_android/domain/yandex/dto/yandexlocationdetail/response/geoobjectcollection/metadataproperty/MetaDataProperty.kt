/*
 * Wraps the response metadata. SerializedName is needed because the JSON key
 * "GeocoderResponseMetaData" is capitalised and would not match the property name otherwise.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.metadataproperty

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.metadataproperty.geocoderresponsemetadata.GeocoderResponseMetaData

import com.google.gson.annotations.SerializedName

data class MetaDataProperty (
		@SerializedName("GeocoderResponseMetaData") val geocoderResponseMetaData : GeocoderResponseMetaData
)
