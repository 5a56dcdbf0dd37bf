/*
 * Models an error body from the network API, decoded by Gson. Every field is nullable, so any
 * missing key becomes null.
 */
package app.metro.digital.leto.metro_android.data.model

import com.google.gson.annotations.SerializedName

data class NetworkErrorDto(
  @SerializedName("code") val code: String?,
  @SerializedName("message") val message: String?,
  @SerializedName("inner_errors") val innerErrors: List<InnerErrorDto>?,
  @SerializedName("source") val source: String?
) {
  /**
   * One nested error entry with its own code and message.
   */
  data class InnerErrorDto(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?
  )
}
