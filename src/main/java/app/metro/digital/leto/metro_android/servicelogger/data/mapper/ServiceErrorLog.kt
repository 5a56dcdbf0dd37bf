/*
 * Bundles an OkHttp response with its error body text and a curl string.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.mapper

import okhttp3.Response

data class ServiceErrorLog(val response: Response, val errorBody: String, val curl: String)
