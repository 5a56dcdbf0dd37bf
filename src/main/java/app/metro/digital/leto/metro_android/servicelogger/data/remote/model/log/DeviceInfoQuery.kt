/*
 * Describes the device for a log entry; Gson writes the id as unique_id, plus OS, version and
 * model.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class DeviceInfoQuery(
    @SerializedName("unique_id")
    private val id: String,
    @SerializedName("OS")
    private val os: String,
    @SerializedName("version")
    private val version: String,
    @SerializedName("model")
    private val model: String
)
