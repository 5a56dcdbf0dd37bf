/*
 * Passes cashback requests straight through to the remote data source without caching or
 * transformation; each method returns the source's Single unchanged, so subscribers receive the
 * Corezoid result or its error directly.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.repository

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.datasource.remote.CashbackDetailsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo

class CashbackDetailsRepository(
    private val remoteDataSource: CashbackDetailsRemoteDataSourceApi
) {

    fun getBalance(dateInfo: DateInfo) =
        remoteDataSource.getBalance(dateInfo)

    fun getHistoryRedemption(dateInfo: DateInfo) =
        remoteDataSource.getHistoryRedemption(dateInfo)

    fun getHistory(dateInfo: DateInfo) =
        remoteDataSource.getHistory(dateInfo)
}
