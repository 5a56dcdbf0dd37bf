/*
 * Closed set of outcomes for a cardholder lookup. Success carries the Cardholder, and each of the
 * five failure cases carries only a raw result string, so a `when` over it can be exhaustive.
 */
package unnamed

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

sealed class CardholderResult {
    data class Success(val cardholder: Cardholder) : CardholderResult()
    data class UnknownError(val result: String) : CardholderResult()
    data class EmptyCardHolder(val result: String) : CardholderResult()
    data class CardHolderIdNotFound(val result: String) : CardholderResult()
    data class CannotGetCardHolderById(val result: String) : CardholderResult()
    data class WrongUserId(val result: String) : CardholderResult()
}
