/*
 * Top-level Gson model of the location-detail reply; it only unwraps the JSON key "response".
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.Response
import com.google.gson.annotations.SerializedName

data class YandexLocationDetail (
	@SerializedName("response") val response : Response
)
