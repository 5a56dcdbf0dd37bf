/*
 * Wraps a Single so that it runs on the io scheduler, delivers on the Android main thread, fails
 * after 30 seconds and is resubscribed once on error.
 */
package app.metro.digital.leto.metro_android.retrofit.single_transformer

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun <T> singleTransformer(): SingleTransformer<T, T> {
    return SingleTransformer {
        it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retry(DEFAULT_RETRY_ATTEMPTS)
    }
}

private const val DEFAULT_TIMEOUT = 30L // Seconds
private const val DEFAULT_RETRY_ATTEMPTS = 1L
