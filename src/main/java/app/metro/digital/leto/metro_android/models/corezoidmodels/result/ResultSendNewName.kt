/*
 * Sealed outcome type of seven singletons that carry no data. Adding a case forces every
 * exhaustive when over this type to handle it.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSendNewName {
    object Success : ResultSendNewName()
    object ErrorValidation : ResultSendNewName()
    object ErrorUpdating : ResultSendNewName()
    object OperationNotAllowed : ResultSendNewName()
    object CardholderIdNotFound : ResultSendNewName()
    object WrongUserId : ResultSendNewName()
    object UnknownError : ResultSendNewName()
}
