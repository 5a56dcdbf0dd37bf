/*
 * Gson-mapped settings holding two nullable integers, log_timeout_after and timer.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoggerSettingsContentDto(
    @SerializedName("log_timeout_after") val logTimeoutAfter: Int?,
    @SerializedName("timer") val timer: Int?
)
