/*
 * Gson serialises these device fields under the keys unique_id, OS, version and model.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class DeviceInfoQuery(
    @field:SerializedName("unique_id")
    val id: String,
    @field:SerializedName("OS")
    val os: String,
    @field:SerializedName("version")
    val version: String,
    @field:SerializedName("model")
    val model: String,
)
