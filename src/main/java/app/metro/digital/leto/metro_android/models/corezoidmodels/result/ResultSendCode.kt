/*
 * Sealed outcome type with seven cases. An exhaustive when must name each case or use else. Only
 * SuccessNotSelectCard carries data, the Card list, which can be read only after matching that
 * case.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card

sealed class ResultSendCode {
    object Success : ResultSendCode()
    data class SuccessNotSelectCard(val cardList: List<Card>) : ResultSendCode()
    object EmptyProfile : ResultSendCode()
    object NoActiveSessionFound : ResultSendCode()
    object WrongPassword : ResultSendCode()
    object Error404 : ResultSendCode()
    object UnknownError : ResultSendCode()
}
