/*
 * Gson wrapper whose single field maps the top-level "response" JSON object.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class YandexLocationDetail(
    @SerializedName("response")
    val response: YandexLocationResponse
)
