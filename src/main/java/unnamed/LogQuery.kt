package unnamed

/**
 * Log payload. user, endpoint and graph may be null; the other three are required.
 */
data class LogQuery(
    @field:rr9("error") val errorInfo: ErrorInfoQuery,
    @field:rr9("device") val deviceInfo: DeviceInfoQuery,
    @field:rr9("app") val appInfo: ApplicationInfoQuery,
    @field:rr9("user") val userInfo: UserInfoQuery?,
    @field:rr9("endpoint") val endPoint: EndPointInfoQuery?,
    @field:rr9("graph") val graph: GraphRequest?,
)
