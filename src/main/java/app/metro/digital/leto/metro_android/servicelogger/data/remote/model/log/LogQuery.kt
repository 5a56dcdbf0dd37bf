/*
 * Bundles one complete log entry from the sibling models: error, device and app sections are
 * required, while user, endpoint and graph are nullable and may be absent.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class LogQuery(
    @SerializedName("error")
    val errorInfo: ErrorInfoQuery,
    @SerializedName("device")
    val deviceInfo: DeviceInfoQuery,
    @SerializedName("app")
    val appInfo: ApplicationInfoQuery,
    @SerializedName("user")
    val userInfo: UserInfoQuery?,
    @SerializedName("endpoint")
    val endPoint: EndPointInfoQuery?,
    @SerializedName("graph")
    val graph: Graph?
)
