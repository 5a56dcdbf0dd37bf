/*
 * Wraps a batch of log entries, written by Gson under "errors".
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class LogsQuery(
    @SerializedName("errors")
    val errors: List<LogQuery>
)
