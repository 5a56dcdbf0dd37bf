/*
 * Sealed outcome type of seven singleton cases with no data. UnexpectedError and UnknownError are
 * separate cases, so each one must be matched on its own.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSendSms {
    object Success : ResultSendSms()
    object ExceededNumberOfAttempts : ResultSendSms()
    object BlockedPhone : ResultSendSms()
    object Authorised : ResultSendSms()
    object ErrorServiceSms : ResultSendSms()
    object UnexpectedError : ResultSendSms()
    object UnknownError : ResultSendSms()
}
