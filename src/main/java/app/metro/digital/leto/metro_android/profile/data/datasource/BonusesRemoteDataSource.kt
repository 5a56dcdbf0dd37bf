/*
 * Exposes two remote Corezoid calls as Singles that subscribe on the IO scheduler, so their
 * network work runs off the calling thread once something subscribes.
 */
package app.metro.digital.leto.metro_android.profile.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager

import io.reactivex.Single

import java.util.Date

class BonusesRemoteDataSource(
    private val api: CorezoidRetrofitManager,
    private val schedulers: Schedulers,
) {

    fun getEmailConfirmationStatus(): Single<ResultEmailConfirm> {
        return api.emailConfirm()
            .subscribeOn(schedulers.io)
    }

    /**
     * Forwards the date range and type to the API unchanged and emits the cashback balance as an
     * Int.
     */
    fun getBonusesCount(
        dateFrom: Date,
        dateTo: Date,
        type: String,
    ): Single<Int> {
        return api.getCashbackBalance(
            dateFrom,
            dateTo,
            type,
        )
            .subscribeOn(schedulers.io)
    }
}
