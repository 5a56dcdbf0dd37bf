/*
 * Maps the JSON key "pos" onto a single string that is kept as received and not parsed.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.point

import com.google.gson.annotations.SerializedName

data class Point (
		@SerializedName("pos") val positionLongAndLan : String
)
