/*
 * Turns a DateInfo range into Corezoid cashback requests through CorezoidRetrofitManager,
 * implementing CashbackDetailsRemoteDataSourceApi. Balance goes through getCashbackBalance, while
 * both history calls share getCashbackHistory and differ only in the type string passed as the
 * third argument.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.datasource.remote

import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.DateInfo
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager

class CashbackDetailsRemoteDataSource(private val corezoidRetrofitManager: CorezoidRetrofitManager) :
    CashbackDetailsRemoteDataSourceApi {

    override fun getBalance(dateInfo: DateInfo) =
        corezoidRetrofitManager.getCashbackBalance(
            dateInfo.dateFrom,
            dateInfo.dateTo,
            DEFAULT_BALANCE_TYPE
        )

    override fun getHistoryRedemption(dateInfo: DateInfo) =
        corezoidRetrofitManager.getCashbackHistory(
            dateInfo.dateFrom,
            dateInfo.dateTo,
            REDEMPTION_HISTORY_TYPE
        )

    override fun getHistory(dateInfo: DateInfo) =
        corezoidRetrofitManager.getCashbackHistory(
            dateInfo.dateFrom,
            dateInfo.dateTo,
            DEFAULT_HISTORY_TYPE
        )

    /**
     * Type strings sent as the third request argument; getHistory and getHistoryRedemption reach
     * the same manager method and are told apart only by these values.
     */
    private companion object {
        private const val DEFAULT_BALANCE_TYPE = "getBalance"
        private const val DEFAULT_HISTORY_TYPE = ""
        private const val REDEMPTION_HISTORY_TYPE = "redemption"
    }
}
