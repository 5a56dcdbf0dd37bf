/*
 * Sealed outcome type: either Success carrying the lkStatus flag, or UnknownError, a singleton
 * with no payload.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

sealed class ResultEmailLKInformation {
    data class Success(val lkStatus: Boolean) : ResultEmailLKInformation()
    object UnknownError : ResultEmailLKInformation()
}
