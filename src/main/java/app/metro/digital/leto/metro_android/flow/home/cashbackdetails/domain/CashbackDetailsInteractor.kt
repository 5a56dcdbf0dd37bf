/*
 * Exposes the repository's three cashback queries, each taking a DateInfo, as RxJava Flowables for
 * the presentation layer. Every method passes the DateInfo through unchanged and converts the
 * repository result with toFlowable, adding no mapping or error handling.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.domain

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.repository.CashbackDetailsRepository
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation

import io.reactivex.Flowable

class CashbackDetailsInteractor(
    private val repository: CashbackDetailsRepository
) {
    /**
     * Repository errors reach subscribers unchanged as Flowable errors, because nothing here
     * catches or maps them.
     */
    fun getBalance(dateInfo: DateInfo): Flowable<Int> {
        return repository.getBalance(dateInfo).toFlowable()
    }

    fun getHistoryRedemption(dateInfo: DateInfo): Flowable<ResultCashBackHistoryInformation> {
        return repository.getHistoryRedemption(dateInfo).toFlowable()
    }

    fun getHistory(dateInfo: DateInfo): Flowable<ResultCashBackHistoryInformation> {
        return repository.getHistory(dateInfo).toFlowable()
    }
}
