/*
 * Retrofit HttpException that overrides fillInStackTrace to return itself, so creating one skips
 * stack capture.
 */
package app.metro.digital.leto.metro_android.core.rx

import retrofit2.HttpException
import retrofit2.Response

open class NoStackTraceHttpException(response: Response<*>?, final override val message: String?) :
    HttpException(response) {

    @Synchronized
    final override fun fillInStackTrace(): Throwable {
        return this
    }
}
