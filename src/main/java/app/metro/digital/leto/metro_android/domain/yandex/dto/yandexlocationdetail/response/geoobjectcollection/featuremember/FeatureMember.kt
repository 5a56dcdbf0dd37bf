/*
 * Wraps one entry of the featureMember list; its only content is the capitalised "GeoObject" key,
 * mapped onto geoObject.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.GeoObject
import com.google.gson.annotations.SerializedName

data class FeatureMember (
	@SerializedName("GeoObject") val geoObject : GeoObject
)
