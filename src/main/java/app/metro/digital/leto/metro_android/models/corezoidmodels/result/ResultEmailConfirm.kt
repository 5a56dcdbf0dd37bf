/*
 * Email confirmation outcome: Success holds the confirmed flag, and both failure objects carry no
 * data.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultEmailConfirm {
    data class Success(val isConfirmed: Boolean) : ResultEmailConfirm()
    object WrongUserId : ResultEmailConfirm()
    object UnknownError : ResultEmailConfirm()
}
