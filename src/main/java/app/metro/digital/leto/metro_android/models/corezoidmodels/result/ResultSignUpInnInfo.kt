/*
 * Sealed outcome type with two cases, Success or UnknownError, both singletons without data.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSignUpInnInfo {
    object Success : ResultSignUpInnInfo()
    object UnknownError : ResultSignUpInnInfo()
}
