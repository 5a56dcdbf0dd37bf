/*
 * Models the result of loading cashback history; the only case shown, Success, carries the
 * response.
 */
package unnamed

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCashbackHistoryInformation

sealed class CashbackHistoryState {
    data class Success(val historyData: ResponseGetCashbackHistoryInformation) : CashbackHistoryState()

}
