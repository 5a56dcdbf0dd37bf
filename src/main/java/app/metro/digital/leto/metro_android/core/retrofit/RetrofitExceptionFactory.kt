/*
 * Converts failures from Retrofit-backed RxJava streams into the app's own exception types, while
 * successful values pass through untouched. Each public method returns a transformer for one Rx
 * type, applied with compose, and all five use the same order of checks. Socket-level network
 * failures become NoConnectionException. Any other non-HTTP error is re-emitted as is. HTTP errors
 * are sorted by status code into typed exceptions, and codes without a branch keep the original
 * HttpException. The private helpers turn the response into message text: the raw error body, a
 * localized message parsed from a CorezoidError body, or the failing request's method and path.
 */
package app.metro.digital.leto.metro_android.core.retrofit

import app.metro.digital.leto.metro_android.core.locale.Locale
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ConflictException
import app.metro.digital.leto.metro_android.core.retrofit.exception.ForbiddenException
import app.metro.digital.leto.metro_android.core.retrofit.exception.InternalServerException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NotAcceptableException
import app.metro.digital.leto.metro_android.core.retrofit.exception.PreconditionFailedException
import app.metro.digital.leto.metro_android.core.retrofit.exception.UnauthorizedException
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.CorezoidError

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.jvm.JvmStatic

import retrofit2.HttpException

/**
 * Holds no state, so the same transformer can be built and shared across streams and threads. The
 * only per-call input is the ApiErrorConverter passed to each factory method.
 */
object RetrofitExceptionFactory {

    /**
     * Builds a label that identifies which endpoint failed, for the 409 and 500 branches that
     * carry no body text. It reads the request from the raw OkHttp response, so it reports the
     * request that actually reached the server.
     */
    private fun getApiErrorMethod(httpException: HttpException): String {
        val request = httpException.response()?.raw()?.request
        val method = request?.method
        val path = request?.url?.encodedPath
        // For example, a failed GET on /api/v1/cards gives "GET:\t/api/v1/cards". encodedPath
        // leaves out the query string. If response() is null, the string template prints both
        // parts as "null:\tnull".
        return "$method:\t$path"
    }

    // The raw error body is passed on as the message for now.
    private fun getApiErrorMessages(
        apiErrorConverter: ApiErrorConverter,
        errorBody: String?,
    ): String? {
        // A null errorBody gives a null message. The 400, 401, 403 and 412 exceptions therefore
        // get exactly the text that getErrorBody read, or null.
        return errorBody
    }

    /**
     * Used only for status 406. It parses the error body as CorezoidError and returns the message
     * for the current app language. Any failure during parsing is turned into a string, so this
     * method never throws.
     */
    private fun getCorezoidErrorMessage(
        apiErrorConverter: ApiErrorConverter,
        errorBody: String?,
    ): String? {
        return try {
            val errorDetails = apiErrorConverter.convert(errorBody, CorezoidError::class.java)
            // Each step is null-safe. A body that converts to null, or lacks errorDetails or mob,
            // yields a null message instead of an exception.
            val messages = errorDetails?.errorDetails?.mob
            // Picks messageRu when Locale.isRu() returns true, and messageEn otherwise. The
            // language is checked when the error occurs, not when the transformer is built.
            if (Locale.isRu()) messages?.messageRu
            else messages?.messageEn
        } catch (t: Throwable) {
            // The stack trace is printed for debugging. The throwable's own message then becomes
            // the exception text, so a malformed body still produces a NotAcceptableException
            // rather than a different error.
            t.printStackTrace()
            t.message
        }
    }

    /**
     * Reads the whole error body as a string. OkHttp response bodies can be read only once, so
     * after this call the same response's errorBody cannot be read again, even by the exception
     * that receives throwable.response(). runCatching turns any read failure into null.
     */
    private fun getErrorBody(httpException: HttpException): String? {
        return runCatching { httpException.response()?.errorBody()?.string() }.getOrNull()
    }

    @JvmStatic
    fun <T : Any> single(apiErrorConverter: ApiErrorConverter): SingleTransformer<T, T> {
        // The same transformer can be applied to many streams, and each subscription runs the
        // mapping on its own error.
        return SingleTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable ->
                if (
                    throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is SocketException
                ) {
                    // These three types are checked separately because SocketTimeoutException and
                    // UnknownHostException do not extend SocketException. ConnectException does
                    // extend SocketException, so a refused connection also lands here. The
                    // original cause is not attached.
                    return@onErrorResumeNext Single.error<T>(NoConnectionException())
                }
                // Errors that are neither network failures nor HTTP responses, such as parsing
                // errors, are passed on unchanged. The smart cast below relies on this early
                // return.
                if (throwable !is HttpException) {
                    return@onErrorResumeNext Single.error(throwable)
                }
                // The branch order does not matter because each code appears once. Any code
                // without a branch, for example 404 or 502, falls to else and re-emits the
                // original HttpException.
                when (throwable.code()) {
                    // BadRequestException is the only exception that also gets the converter. The
                    // body text has already been consumed at this point, so the converter receives
                    // the text through apiErrorMessages.
                    400 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages =
                            getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Single.error(
                            BadRequestException(
                                apiErrorMessages, throwable.response(),
                                apiErrorConverter
                            )
                        )
                    }

                    // 406 is the only code whose body is parsed as CorezoidError. The message
                    // argument comes after the response here, which is the reverse of
                    // BadRequestException.
                    406 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages =
                            getCorezoidErrorMessage(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Single.error(
                            NotAcceptableException(throwable.response(), apiErrorMessages)
                        )
                    }
                    // 401, 403 and 412 share one pattern: read the raw body once, then wrap it
                    // with the response.
                    401 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages =
                            getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Single.error<T>(
                            UnauthorizedException(
                                throwable.response(),
                                apiErrorMessages
                            )
                        )
                    }

                    403 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages =
                            getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Single.error<T>(
                            ForbiddenException(
                                throwable.response(),
                                apiErrorMessages
                            )
                        )
                    }

                    412 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages =
                            getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Single
                            .error<T>(
                                PreconditionFailedException(
                                    throwable.response(),
                                    apiErrorMessages
                                )
                            )
                    }

                    // 500 and 409 never read the body. Their exceptions carry the "METHOD:\tpath"
                    // label from getApiErrorMethod instead, so the response body is still unread
                    // when it reaches them.
                    500 -> {
                        val method: String = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Single.error<T>(InternalServerException(
                            throwable.response(),
                            method
                        ))
                    }
                    409 -> {
                        val method: String = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Single.error<T>(
                            ConflictException(
                                throwable.response(),
                                method
                            )
                        )
                    }
                    else -> return@onErrorResumeNext Single.error(throwable)
                }
            }
        }
    }

    /**
     * Gives the same mapping as single for Flowable sources. Backpressure is not affected, because
     * only the terminal error signal is replaced.
     */
    @JvmStatic
    fun <T : Any> flowable(apiErrorConverter: ApiErrorConverter): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable ->
                if (
                    throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is SocketException
                ) {
                    // The network check comes before the HttpException check, in the same order as
                    // in single.
                    return@onErrorResumeNext Flowable.error<T?>(
                        NoConnectionException()
                    )
                }
                // Non-HTTP errors keep their original type and stack trace.
                if (throwable !is HttpException) {
                    return@onErrorResumeNext Flowable.error(throwable)
                }
                // These are the same status branches as in single. A change to one transformer's
                // mapping has to be made in all five to keep the stream types consistent.
                when (throwable.code()) {
                    400 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Flowable.error<T>(
                            BadRequestException(
                                apiErrorMessages,
                                throwable.response(),
                                apiErrorConverter
                            )
                        )
                    }

                    // 406 again goes through getCorezoidErrorMessage, which catches its own
                    // failures, so this branch always emits a NotAcceptableException.
                    406 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getCorezoidErrorMessage(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Flowable.error<T>(
                            NotAcceptableException(
                                throwable.response(), apiErrorMessages
                            )
                        )
                    }

                    401 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Flowable.error<T>(
                            UnauthorizedException(
                                throwable.response(), apiErrorMessages
                            )
                        )
                    }

                    403 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Flowable.error<T>(
                            ForbiddenException(
                                throwable.response(),
                                apiErrorMessages
                            )
                        )
                    }

                    412 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Flowable.error<T>(
                            PreconditionFailedException(
                                throwable.response(), apiErrorMessages
                            )
                        )
                    }

                    // This uses the request label rather than the body, as in single.
                    500 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Flowable.error<T>(InternalServerException(throwable.response(), method
                        ))
                    }
                    409 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Flowable.error<T>(
                            ConflictException(
                                throwable.response(),
                                method
                            )
                        )
                    }
                    else -> return@onErrorResumeNext Flowable.error(throwable)
                }
            }
        }
    }

    /**
     * This gives the same mapping for Observable sources.
     */
    @JvmStatic
    fun <T : Any> observable(apiErrorConverter: ApiErrorConverter): ObservableTransformer<T, T> {
        // The Observable version has the same order of checks: network errors, then non-HTTP
        // pass-through, then status codes.
        return ObservableTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable ->
                if (
                    throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is SocketException
                ) {
                    // Network failures become NoConnectionException before any HTTP handling.
                    return@onErrorResumeNext Observable.error<T?>(
                        NoConnectionException()
                    )
                }
                if (throwable !is HttpException) {
                    return@onErrorResumeNext Observable.error<T?>(throwable)
                }
                // These branches map the same codes as single, and unlisted codes re-emit the
                // original HttpException.
                when (throwable.code()) {
                    400 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Observable.error<T>(
                            BadRequestException(
                                apiErrorMessages,
                                throwable.response(),
                                apiErrorConverter
                            )
                        )
                    }

                    406 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getCorezoidErrorMessage(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Observable.error<T>(
                            NotAcceptableException(
                                throwable.response(),
                                apiErrorMessages
                            )
                        )
                    }

                    401 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Observable.error<T>(UnauthorizedException(throwable.response(), apiErrorMessages))
                    }

                    403 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Observable.error<T>(ForbiddenException(throwable.response(), apiErrorMessages))
                    }

                    412 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Observable.error<T>(PreconditionFailedException(throwable.response(), apiErrorMessages))
                    }

                    500 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Observable.error<T>(InternalServerException(throwable.response(), method))
                    }
                    409 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Observable.error<T>(ConflictException(throwable.response(), method))
                    }
                    else -> return@onErrorResumeNext Observable.error<T?>(throwable)
                }

            }
        }
    }

    /**
     * Gives the same mapping for Maybe sources. An empty completion is not an error, so it passes
     * through without reaching this code.
     */
    @JvmStatic
    fun <T : Any> maybe(apiErrorConverter: ApiErrorConverter): MaybeTransformer<T, T> {
        return MaybeTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable ->
                if (
                    throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is SocketException
                ) {
                    // Network failures become NoConnectionException, as in the other transformers.
                    return@onErrorResumeNext Maybe.error(NoConnectionException())
                }
                if (throwable !is HttpException) {
                    return@onErrorResumeNext Maybe.error(throwable)
                }
                // The status mapping matches single. The 406 body is parsed for a localized
                // message, 409 and 500 use the request label, and the other listed codes use the
                // raw body.
                when (throwable.code()) {
                    400 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Maybe.error<T>(
                            BadRequestException(
                                apiErrorMessages,
                                throwable.response(),
                                apiErrorConverter
                            )
                        )
                    }

                    406 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getCorezoidErrorMessage(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Maybe.error<T>(
                            NotAcceptableException(
                                throwable.response(),
                                apiErrorMessages
                            )
                        )
                    }

                    401 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Maybe.error<T>(UnauthorizedException(throwable.response(), apiErrorMessages))
                    }

                    403 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Maybe.error<T>(ForbiddenException(throwable.response(), apiErrorMessages))
                    }

                    412 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Maybe.error<T>(PreconditionFailedException(throwable.response(), apiErrorMessages))
                    }

                    500 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Maybe.error<T>(InternalServerException(throwable.response(), method))
                    }
                    409 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Maybe.error<T>(ConflictException(throwable.response(), method))
                    }
                    else -> return@onErrorResumeNext Maybe.error<T>(throwable)
                }
            }
        }
    }

    /**
     * Completable has no value type, so this method is not generic. Only errors are mapped, and
     * normal completion passes through.
     */
    @JvmStatic
    fun completable(apiErrorConverter: ApiErrorConverter): CompletableTransformer {
        // The checks run in the same order as the value-emitting transformers, so a Completable
        // call fails with the same exception types as a Single call to the same endpoint.
        return CompletableTransformer { upstream ->
            upstream.onErrorResumeNext { throwable: Throwable ->
                if (
                    throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is SocketException
                ) {
                    // Network failures become NoConnectionException before the HTTP check.
                    return@onErrorResumeNext Completable.error(NoConnectionException())
                }
                if (throwable !is HttpException) {
                    return@onErrorResumeNext Completable.error(throwable)
                }
                // The code-to-exception table is identical to the other four transformers, and
                // unlisted codes keep the original HttpException.
                when (throwable.code()) {
                    400 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Completable.error(
                            BadRequestException(
                                apiErrorMessages,
                                throwable.response(),
                                apiErrorConverter
                            )
                        )
                    }

                    406 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getCorezoidErrorMessage(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Completable.error(
                            NotAcceptableException(
                                throwable.response(),
                                apiErrorMessages
                            )
                        )
                    }

                    401 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Completable.error(UnauthorizedException(throwable.response(), apiErrorMessages))
                    }

                    403 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Completable.error(ForbiddenException(throwable.response(), apiErrorMessages))
                    }

                    412 -> {
                        val errorBody: String? = getErrorBody(throwable)
                        val apiErrorMessages = getApiErrorMessages(apiErrorConverter, errorBody)
                        return@onErrorResumeNext Completable.error(PreconditionFailedException(throwable.response(), apiErrorMessages))
                    }

                    500 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Completable.error(InternalServerException(throwable.response(), method))
                    }
                    409 -> {
                        val method = getApiErrorMethod(throwable)
                        return@onErrorResumeNext Completable.error(ConflictException(throwable.response(), method))
                    }
                    else -> return@onErrorResumeNext Completable.error(throwable)
                }
            }
        }
    }

}
