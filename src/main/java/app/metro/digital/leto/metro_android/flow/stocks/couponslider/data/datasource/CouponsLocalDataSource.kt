/*
 * Wraps three shared-preference calls in RxJava types, so each runs lazily on every subscription,
 * on whichever scheduler the subscriber chooses.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.datasource

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Completable
import io.reactivex.Single

class CouponsLocalDataSource(private val sharedPreferencesManager: SharedPreferencesManager) {
    fun isRateShowing(): Single<Boolean> =
        Single.fromCallable { sharedPreferencesManager.isRateShowing() }

    /**
     * fromCallable discards the manager call's return value; the Completable only signals
     * completion or the thrown error.
     */
    fun toggleRateShowing(showRate: Boolean): Completable =
        Completable.fromCallable { sharedPreferencesManager.toggleRateShowing(showRate) }

    fun userSentFeedback(): Completable =
        Completable.fromCallable { sharedPreferencesManager.userSentFeedback() }
}
