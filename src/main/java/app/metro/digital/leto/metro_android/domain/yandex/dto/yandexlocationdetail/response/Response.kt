/*
 * Second level of the reply; @SerializedName maps the capitalised JSON key "GeoObjectCollection"
 * onto the lowercase property.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.GeoObjectCollection
import com.google.gson.annotations.SerializedName

data class Response (
	@SerializedName("GeoObjectCollection") val geoObjectCollection : GeoObjectCollection
)
