/*
 * Turns a failed OkHttp call into a storable error row, and turns stored rows back into upload
 * entries. Going in, query parameters and headers are written as JSON text, and the request body
 * is kept only if it parses. Coming out, jsonToMap reads that text back into maps, giving an empty
 * map for anything unreadable. Device and app fields come from appInfo, and an empty phone string
 * stands for no known user.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.mapper

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorType
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.ApplicationInfoQuery
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.DeviceInfoQuery
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.EndPointInfoQuery
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.ErrorInfoQuery
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.LogQuery
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.UserInfoQuery
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import okio.Buffer
import app.metro.digital.leto.metro_android.servicelogger.data.util.AppMetaData
import unnamed.DeliveryUiUtils
import app.metro.digital.leto.metro_android.core.optional.Optional
import java.io.IOException
import java.lang.reflect.Type

class ServiceLoggerMapper(
    val appInfo: AppMetaData,
    private val gson: Gson
) {
    /**
     * The TypeToken keeps the generic Map<String, Any> type at runtime, so jsonToMap gets a map
     * back rather than a raw object.
     */
    private val typeMapStringToString: Type =
        object : TypeToken<Map<String, Any>>() {}.type

    @Throws(IOException::class)
    fun toServiceErrorLogEntity(
        response: Response,
        user: Optional<UserEntity>,
        curl: String,
        message: String,
        statusCode: Int
    ): ServiceErrorLogEntity {
        // The timestamp is when the request was sent, taken from the response, not when the error
        // is logged.
        val formatTimeRes = DeliveryUiUtils.formatIsoDateTime(response.sentRequestAtMillis)
        val errorType = ServiceErrorType.NON_FATAL
        // A guest, or a user without a phone, gives "", which getLogsToBulkPayload turns into no
        // userInfo.
        val phone = user.toNullable()?.phone ?: ""
        val url = response.request.url.toString()
        val requestParams = gson.toJson(queryParamsToMap(response))
        val headParams = gson.toJson(headersToMap(response))
        // The body is kept only when it parses as JSON
        val bodyParams = response.request.newBuilder().build().let { ri ->
            val buffer = Buffer()
            // A request without a body leaves the buffer empty and so yields "". An IOException
            // from writing the body is not caught here and leaves this method, as its @Throws
            // says.
            ri.body?.writeTo(buffer)
            val jsonStr = buffer.readUtf8()
            val jsonObj= runCatching {
                gson.fromJson<Any>(jsonStr, Any::class.java)
            }
            if (jsonObj.isSuccess) jsonStr else ""
        }

        return ServiceErrorLogEntity(
            dateTime = formatTimeRes,
            code = statusCode,
            message = message,
            errorType = errorType,
            phoneUser = phone,
            appVersion = appInfo.versionNameApp,
            installedFrom = appInfo.installedFrom,
            url = url,
            curl = curl,
            requestParams = requestParams,
            headParams = headParams,
            bodyParams = bodyParams,
        )
    }

    /**
     * One upload entry per stored log: the error, this device and app, the user's phone where one
     * was known, and the endpoint with its parameters read back from their JSON text.
     */
    fun getLogsToBulkPayload(logs: List<ServiceErrorLogEntity>): List<LogQuery> = logs.map { log ->
        LogQuery(
            errorInfo = ErrorInfoQuery(log.id, log.dateTime, log.code, log.message, log.errorType.typeName),
            deviceInfo = DeviceInfoQuery(appInfo.idDevice, appInfo.typeOs, appInfo.versionNameAndroid, appInfo.nameModelDevice),
            appInfo = ApplicationInfoQuery(log.appVersion),
            userInfo = log.phoneUser.takeIf { it.isNotEmpty() }?.let(::UserInfoQuery),
            endPoint = EndPointInfoQuery(
                log.url,
                log.curl,
                jsonToMap(log.requestParams),
                jsonToMap(log.headParams),
                // Gson reads a JSON null as a null value, which the template writes as "null".
                jsonToMap(log.bodyParams).mapValues { "${it.value}" },
            ),
            graph = null,
        )
    }

    /**
     * Gson returns null for empty text and throws for text that is not a JSON object, and both end
     * as an empty map: "" and "[1]" each give emptyMap(). Under Gson's default settings a number
     * comes back as a Double, so a stored body {"page":2} is uploaded with page "2.0".
     */
    private fun jsonToMap(json: String): Map<String, Any> =
        runCatching { gson.fromJson<Map<String, Any>>(json, typeMapStringToString) }.getOrNull() ?: emptyMap()

    companion object {
        @JvmStatic
        fun queryParamsToMap(response: Response): LinkedHashMap<String, String> {
            val mapResult = LinkedHashMap<String, String>()
            val requestTemp = response.request
            val names = requestTemp.url.queryParameterNames
            for (name in names) {
                mapResult[name] = requestTemp.url.queryParameter(name) ?: ""
            }
            return mapResult
        }

        @JvmStatic
        fun headersToMap(response: Response): HashMap<String, String> {
            // OkHttp's multimap gives lowercase header names, each with at least one value. Only
            // the first value is kept, so two Accept headers reduce to the first, and the HashMap
            // does not keep header order.
            val headerMap = response.request.headers.toMultimap()
            val hashMapResult = HashMap<String, String>()
            for ((key, value) in headerMap) {
                hashMapResult[key] = value[0]
            }
            return hashMapResult
        }
    }
}
