/*
 * Wraps Retrofit's RxJava2 call adapters so each Rx-returning service call subscribes on a given
 * scheduler, has its errors converted through ApiErrorConverter, and has HTTP failures logged. get
 * takes the stock adapter for the return type and wraps it, adapt decorates the stream that
 * adapter builds, and handleError decides which errors reach the ThrowableLogger. Logging only
 * observes errors, so the converted throwable still reaches the subscriber.
 */
package app.metro.digital.leto.metro_android.core.retrofit

import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import unnamed.ThrowableLogger

class RxErrorHandlingCallAdapterFactory(
    scheduler: Scheduler,
    private val errorHandler: ThrowableLogger,
    private val apiErrorConverter: ApiErrorConverter
) : CallAdapter.Factory() {

    /**
     * create turns the Logger into a ThrowableLogger and passes a null tag or message on as an
     * empty string.
     */
    companion object {
        /** Calls subscribe on the io scheduler; their errors are mapped with [apiErrorConverter] and logged. */
        @JvmStatic
        fun create(apiErrorConverter: ApiErrorConverter, schedulers: Schedulers, logger: Logger) =
            RxErrorHandlingCallAdapterFactory(
                schedulers.io,
                ThrowableLogger { tag, message, throwable -> logger.e(tag.orEmpty(), message.orEmpty(), throwable) },
                apiErrorConverter
            )
    }

    /**
     * With createWithScheduler, every adapted call subscribes on this scheduler, which create sets
     * to the io scheduler.
     */
    private val rxAdapterFactory: RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.createWithScheduler(scheduler)

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *> {
        val original: CallAdapter<Any, Any> =
            rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>
        // Each service method gets its own wrapper around the stock adapter for its return type.
        return RxCallAdapterWrapper(errorHandler, apiErrorConverter, original)
    }

    class RxCallAdapterWrapper(
        private val errorHandler: ThrowableLogger,
        private val apiErrorConverter: ApiErrorConverter,
        private val delegate: CallAdapter<Any, Any>
    ) : CallAdapter<Any, Any> {

        /**
         * The stock adapter's response type is kept, so Retrofit converts the body exactly as it
         * would without the wrapper.
         */
        override fun responseType(): Type {
            return delegate.responseType()
        }

        override fun adapt(call: Call<Any>): Any {
            // RetrofitExceptionFactory maps each error first, so handleError and subscribers see the
            // mapped throwable.
            val result = delegate.adapt(call)
            // Each of the five RxJava2 stream types gets the same chain of conversion, then
            // logging. Any other result type is rejected.
            return when (result) {
                is Single<*> -> (result as Single<Any>)
                    .compose(RetrofitExceptionFactory.single<Any>(apiErrorConverter))
                    .doOnError(::handleError)
                is Observable<*> -> (result as Observable<Any>)
                    .compose(RetrofitExceptionFactory.observable<Any>(apiErrorConverter))
                    .doOnError(::handleError)
                is Completable -> result
                    .compose(RetrofitExceptionFactory.completable(apiErrorConverter))
                    .doOnError(::handleError)
                is Maybe<*> -> (result as Maybe<Any>)
                    .compose(RetrofitExceptionFactory.maybe<Any>(apiErrorConverter))
                    .doOnError(::handleError)
                is Flowable<*> -> (result as Flowable<Any>)
                    .compose(RetrofitExceptionFactory.flowable<Any>(apiErrorConverter))
                    .doOnError(::handleError)

                else -> throw IllegalStateException("Illegal adapt return type $result")
            }
        }

        /**
         * A CompositeException is split into its parts, so each inner error is checked and logged
         * on its own.
         */
        private fun handleError(e: Throwable) {
            val exceptions: MutableList<Throwable> =
                if (e is CompositeException) e.exceptions else mutableListOf<Throwable>(e)

            for (throwable: Throwable in exceptions) {
                val httpException = throwable as? HttpException
                val rawResponse = httpException?.response()?.raw()
                // When there is no raw response, url becomes the text "null", but the null check
                // below skips that case anyway.
                val url = rawResponse?.request?.url.toString()
                // Only HTTP errors are reported, except 404s from the alert configs host and failures of the log upload itself
                if (rawResponse != null &&
                    !(rawResponse.code == 404 && url.startsWith("https://alert-configs.shop.example/")) &&
                    url != "https://app.shop.example/api/v3/errors/save_logs"
                ) {
                    // For example, a 500 from the alert configs host is logged, but a 404 from it
                    // is not. Network errors without an HTTP response never get here.
                    RxThrowable.createFor(errorHandler).invoke(throwable)
                }
            }
        }
    }
}
