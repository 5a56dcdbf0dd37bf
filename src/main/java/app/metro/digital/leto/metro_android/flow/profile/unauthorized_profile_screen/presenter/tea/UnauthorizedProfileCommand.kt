/*
 * Sealed set of commands: two field-less singletons and two data classes with identical fields (a
 * phone, an optional hashCode and a flag); being sealed, a when over them can be exhaustive.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea

sealed interface UnauthorizedProfileCommand {

    data object GetIsAuthorized : UnauthorizedProfileCommand

    data object GetVerifyOtpAbTestInfo : UnauthorizedProfileCommand

    data class RequestOtp(
        val phone: String,
        val hashCode: String?,
        val ignoreSafetyNet: Boolean
    ) : UnauthorizedProfileCommand

    data class RequestSms(
        val phone: String,
        val hashCode: String?,
        val ignoreSafetyNet: Boolean
    ) : UnauthorizedProfileCommand
}
