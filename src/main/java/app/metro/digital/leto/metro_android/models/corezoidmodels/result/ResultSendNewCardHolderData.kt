/*
 * Sealed outcome type with six singleton cases that carry no data: Success and five others.
 * Matching the case alone gives the whole result.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSendNewCardHolderData {
    object Success : ResultSendNewCardHolderData()
    object WrongUserId : ResultSendNewCardHolderData()
    object CardholderIdNotFound : ResultSendNewCardHolderData()
    object BirthdayIsNotValid : ResultSendNewCardHolderData()
    object ErrorGetRegistrationDate : ResultSendNewCardHolderData()
    object UnknownError : ResultSendNewCardHolderData()
}
