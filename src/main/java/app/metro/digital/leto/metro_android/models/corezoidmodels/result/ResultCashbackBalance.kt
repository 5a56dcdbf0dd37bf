/*
 * Cashback balance outcome: Success carries a Cashback entity, and UnknownError is a singleton
 * with no data.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import app.metro.digital.leto.metro_android.profile.domain.entity.Cashback

sealed class ResultCashbackBalance {
    data class Success(val historyData: Cashback) : ResultCashbackBalance()
    object UnknownError : ResultCashbackBalance()
}
