/*
 * Holds one recorded failed service call as a row: when it happened, the status code and message,
 * who made it and from which app build, and the request's URL, curl text and parameters, all kept
 * as text.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

import java.util.UUID

data class ServiceErrorLogEntity(
    val id: String,
    val dateTime: String,
    val code: Int,
    val message: String,
    val errorType: ServiceErrorType,
    val phoneUser: String,
    val appVersion: String,
    val installedFrom: String,
    val url: String,
    val curl: String,
    val requestParams: String,
    val headParams: String,
    val bodyParams: String,
) {
    /**
     * Gives each new entry a random UUID string as its id, so callers pass only the data, while
     * the primary constructor keeps any id it is given.
     */
    constructor(
        dateTime: String,
        code: Int,
        message: String,
        errorType: ServiceErrorType,
        phoneUser: String,
        appVersion: String,
        installedFrom: String,
        url: String,
        curl: String,
        requestParams: String,
        headParams: String,
        bodyParams: String,
    ) : this(
        UUID.randomUUID().toString(),
        dateTime,
        code,
        message,
        errorType,
        phoneUser,
        appVersion,
        installedFrom,
        url,
        curl,
        requestParams,
        headParams,
        bodyParams
    )
}
