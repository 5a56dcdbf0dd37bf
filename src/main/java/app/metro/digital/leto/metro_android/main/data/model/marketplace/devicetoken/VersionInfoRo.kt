/*
 * Request body that describes the client when a device token is requested. Gson writes each
 * property under the snake_case key in its SerializedName, so renaming a property keeps the wire
 * format, but changing an annotation alters it.
 */
package app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken

import com.google.gson.annotations.SerializedName

data class VersionInfoRo(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("utm")
    val utmMark: String?,
    @SerializedName("payment_providers")
    val paymentProviders: List<String>,
    @SerializedName("payment_options")
    val paymentOptions: List<String>,
    @SerializedName("replacement_options")
    val replacementOptions: List<String>,
    @SerializedName("interval_restrictions")
    val intervalRestrictions: IntervalRestrictionsRo
)
