/*
 * Sealed outcome type of four singletons with no data: Success, CardIsNotAllowed, ErrorGetProfile
 * and UnknownError.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultSetCardInProfile {
    object Success : ResultSetCardInProfile()
    object CardIsNotAllowed : ResultSetCardInProfile()
    object ErrorGetProfile : ResultSetCardInProfile()
    object UnknownError : ResultSetCardInProfile()
}
