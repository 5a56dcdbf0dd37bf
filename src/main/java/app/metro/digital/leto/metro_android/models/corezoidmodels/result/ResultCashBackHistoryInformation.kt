/*
 * Wraps a cashback history response; Success is its only subclass, so failures cannot be expressed
 * here.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCashbackHistoryInformation

sealed class ResultCashBackHistoryInformation {
    data class Success(val historyData: ResponseGetCashbackHistoryInformation) : ResultCashBackHistoryInformation()
}
