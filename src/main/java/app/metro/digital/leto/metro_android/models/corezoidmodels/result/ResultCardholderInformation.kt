/*
 * Outcome of a cardholder block request: Success wraps the response block, and failure is one
 * object with no payload.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseCardholderBlock

sealed class ResultCardholderInformation {
    data class Success(val cardholderBlock: ResponseCardholderBlock) : ResultCardholderInformation()

    object UnknownError : ResultCardholderInformation()
}
