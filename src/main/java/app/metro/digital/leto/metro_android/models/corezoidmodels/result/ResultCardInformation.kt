/*
 * Closed set of outcomes for a card information lookup: one success case carrying a Cardholder and
 * five failure cases.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

sealed class ResultCardInformation {
    data class Success(val cardholder: Cardholder) : ResultCardInformation()
    /**
     * Each failure case carries only a String, so the kind of failure comes from the case type.
     */
    data class WrongUserId(val result: String) : ResultCardInformation()
    data class CardHolderIdNotFound(val result: String) : ResultCardInformation()
    data class CannotGetCardHolderById(val result: String) : ResultCardInformation()
    data class EmptyCardHolder(val result: String) : ResultCardInformation()
    data class UnknownError(val result: String) : ResultCardInformation()
}
