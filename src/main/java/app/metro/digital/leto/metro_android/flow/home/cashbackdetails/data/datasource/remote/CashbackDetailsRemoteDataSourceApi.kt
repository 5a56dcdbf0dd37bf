/*
 * Declares the remote cashback contract for a DateInfo range: a balance as an Int and two history
 * results, each as an RxJava Single that emits once or fails.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.datasource.remote

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation
import io.reactivex.Single

interface CashbackDetailsRemoteDataSourceApi {

    fun getBalance(dateInfo: DateInfo): Single<Int>

    fun getHistoryRedemption(dateInfo: DateInfo): Single<ResultCashBackHistoryInformation>

    fun getHistory(dateInfo: DateInfo): Single<ResultCashBackHistoryInformation>
}
