/*
 * Forwards profile, event, revenue and error reports to the static YandexMetrica API, and catches
 * any exception it throws so the failure goes to DebugLog and never reaches the caller. Error
 * reporting acts only on a retrofit HttpException. For that case it builds a string map from the
 * request URL, the caller's params, the HTTP code and the message. It turns that map into JSON
 * with Gson and passes it to reportError together with the original exception. Any other throwable
 * is ignored without a trace.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.data.datasource

import app.metro.digital.leto.metro_android.core.loger.DebugLog

import com.google.gson.Gson
import com.yandex.metrica.Revenue
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.UserProfile

import java.util.HashMap

import retrofit2.HttpException

class YandexMetricaRemoteDataSource: YandexMetricaRemoteDataSourceApi {

    override fun setUserProfileID(userProfileId: String) {
        try {
            YandexMetrica.setUserProfileID(userProfileId)
        } catch (e: Exception) {
            // Whatever the SDK threw, it is logged under this fixed message and the method returns
            // normally, so callers cannot tell a report was lost.
            DebugLog.showErrorLogInDebugBuild(
                TAG_YANDEX,
                "YandexMetrica is not initialized",
                e
            )
        }
    }

    override fun reportUserProfile(profile: UserProfile) {
        try {
            YandexMetrica.reportUserProfile(profile)
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild(
                TAG_YANDEX,
                "YandexMetrica is not initialized",
                e
            )
        }
    }

    override fun reportEvent(nameEvent: String, jsonOrderDate: String) {
        try {
            YandexMetrica.reportEvent(nameEvent, jsonOrderDate)
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild(
                TAG_YANDEX,
                "YandexMetrica is not initialized",
                e
            )
        }
    }

    override fun reportEvent(nameEvent: String) {
        try {
            YandexMetrica.reportEvent(nameEvent)
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild(
                TAG_YANDEX,
                "YandexMetrica is not initialized",
                e
            )
        }
    }

    override fun reportRevenue(revenue: Revenue) {
        try {
            YandexMetrica.reportRevenue(revenue)
        } catch (e: Exception) {
            DebugLog.showErrorLogInDebugBuild(
                TAG_YANDEX,
                "YandexMetrica is not initialized",
                e
            )
        }
    }

    override fun sendMetricaEvent(throwable: Throwable, requestParams: Map<String, String>?) {
        // A null endpoint makes the request URL taken from the HTTP response serve as the error
        // identifier.
        sendMetricaEvent(null, throwable, requestParams)
    }

    override fun sendMetricaEvent(
        endpoint: String?,
        throwable: Throwable,
        requestParams: Map<String, String>?
    ) {

        (throwable as? HttpException)?.let { error ->
            val paramsMap = HashMap<String, String>()
            // Kotlin's nullable toString turns a missing response, request or url into the text
            // "null" rather than a null value.
            var stringEndpoint = error.response()?.raw()?.request?.url?.toUrl().toString()

            paramsMap[ENDPOINT] = stringEndpoint
            // The order of writes decides conflicts. A caller key "endpoint" replaces the URL.
            // ERROR_CODE and REQUEST_MESSAGE are written last, so they override caller keys of the
            // same name. For example, params {"errorCode": "x"} with a 404 response end up as
            // "404".
            if (!requestParams.isNullOrEmpty()) paramsMap.putAll(requestParams)
            paramsMap[ERROR_CODE] = error.code().toString()
            paramsMap[REQUEST_MESSAGE] = error.message()

            val stringParam = Gson().toJson(paramsMap)
            // An explicit endpoint replaces only the identifier passed to reportError; the JSON
            // map still carries the URL.
            val e = endpoint ?: stringEndpoint

            try {
                YandexMetrica.reportError(e, stringParam, error)
            } catch (e: Exception) {
                DebugLog.showErrorLogInDebugBuild(
                    TAG_YANDEX,
                    "YandexMetrica is not initialized",
                    e
                )
            }
        }
    }

    companion object {
        private const val TAG_YANDEX = "YandexMetricaException"
        private const val ENDPOINT = "endpoint"
        private const val REQUEST_MESSAGE = "requestMessage"
        private const val ERROR_CODE = "errorCode"
    }

}
