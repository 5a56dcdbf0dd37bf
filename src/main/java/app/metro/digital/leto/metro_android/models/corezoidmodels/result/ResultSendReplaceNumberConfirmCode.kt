/*
 * Sealed outcome type with four singleton cases, Success and three others, none of which carries
 * data.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSendReplaceNumberConfirmCode {
    object Success : ResultSendReplaceNumberConfirmCode()
    object WrongCode : ResultSendReplaceNumberConfirmCode()
    object NoSessionForSuchCard : ResultSendReplaceNumberConfirmCode()
    object UnknownError : ResultSendReplaceNumberConfirmCode()
}
