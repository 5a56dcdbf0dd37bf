/*
 * Sealed outcome type with six singletons that carry no data. An exhaustive when must name each
 * case or use else.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSignUpCard {
    object Success : ResultSignUpCard()
    object WrongUserId : ResultSignUpCard()
    object ErrorValidation : ResultSignUpCard()
    object ErrorGetRegistrationDate : ResultSignUpCard()
    object ErrorGetCardFromPool : ResultSignUpCard()
    object UnknownError : ResultSignUpCard()
}
