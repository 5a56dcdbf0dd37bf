/*
 * Converts a DeactivateCardDto into a DeactivateCard, treating a missing success flag as false
 * through orFalse.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCard
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.DeactivateCardDto
import app.metro.digital.leto.metro_android.helpers.orFalse

object PaymentMapper {
    fun createDeactivateCard(deactivateCardDto: DeactivateCardDto) = DeactivateCard(
        success = deactivateCardDto.success.orFalse()
    )
}
