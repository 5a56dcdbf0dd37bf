/*
 * Gson-mapped log payload with required error, device and app sections and optional user, endpoint
 * and graph sections, each under its own JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LogQuery(
    @field:SerializedName("error") val errorInfo: ErrorInfoQuery,
    @field:SerializedName("device") val deviceInfo: DeviceInfoQuery,
    @field:SerializedName("app") val appInfo: ApplicationInfoQuery,
    @field:SerializedName("user") val userInfo: UserInfoQuery?,
    @field:SerializedName("endpoint") val endPoint: EndPointInfoQuery?,
    @field:SerializedName("graph") val graph: GraphRequest?,
)
