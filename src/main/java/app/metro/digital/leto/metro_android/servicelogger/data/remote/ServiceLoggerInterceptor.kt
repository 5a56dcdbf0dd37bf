package app.metro.digital.leto.metro_android.servicelogger.data.remote

import app.metro.digital.leto.metro_android.core.network.ok2curl.CurlCommandGenerator
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.CorezoidErrorResponse
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every failed HTTP call of the client it is added to: the request (as a curl command), the
 * user and the error message go into the service logger's store, off the calling thread. A
 * failed response whose body carries the server's error message gets that message.
 */
class ServiceLoggerInterceptor(
    private val serviceLoggerFetcher: ServiceLoggerFetcher,
    private val serviceLoggerMapper: ServiceLoggerMapper,
    private val gson: Gson,
    private val schedulers: Schedulers,
    private val curlCommandGenerator: CurlCommandGenerator,
    private val compositeDisposable: CompositeDisposable,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response
        val message = extractError(response)?.body?.errorDetails?.mob?.messageRu ?: response.message
        val curl = runCatching { curlCommandGenerator.generate(response.request) }.getOrDefault("")
        val observer = object : DisposableCompletableObserver() {
            override fun onComplete() { compositeDisposable.delete(this) }
            override fun onError(e: Throwable) { compositeDisposable.delete(this) }
        }
        compositeDisposable.add(observer)
        serviceLoggerFetcher.getUser()
            .map { user -> serviceLoggerMapper.toServiceErrorLogEntity(response, user, curl, message, response.code) }
            .flatMapCompletable { serviceLoggerFetcher.saveError(it) }
            .subscribeOn(schedulers.io)
            .subscribe(observer)
        return if (message != response.message) response.newBuilder().message(message).build() else response
    }

    /**
     * The server's error from the body of a failed response, or null where the body holds none.
     * The body is peeked, so it stays readable for the caller.
     */
    fun extractError(response: Response): CorezoidErrorResponse? = runCatching {
        gson.fromJson(response.peekBody(MAX_BODY).string(), CorezoidErrorResponse::class.java)
    }.getOrNull()?.takeIf { it.body?.errorDetails?.mob != null }

    companion object {
        private const val MAX_BODY = 1024L * 1024L
    }
}
