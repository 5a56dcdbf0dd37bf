/*
 * Turns a cashback response into a bonus point count by passing availablePoints through orZero.
 */
package app.metro.digital.leto.metro_android.profile.data.mapper

import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.profile.data.model.CashbackDto

object BonusesMapper {

    fun mapBonusesCount(dto: CashbackDto) = dto.availablePoints.orZero()
}
