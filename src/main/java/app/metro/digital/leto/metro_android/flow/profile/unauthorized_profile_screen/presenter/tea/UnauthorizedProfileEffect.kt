/*
 * Sealed set of effects: two destinations carrying the phone, a field-less RestartFlow singleton,
 * and a wrapper holding a pair.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import unnamed.Resource2
import unnamed.SubmitResult
import unnamed.UiEffect

sealed interface UnauthorizedProfileEffect {

    data class OpenVerifyOtp(
        val phone: String,
        val otpMethodInfo: OtpMethodInfo?
    ) : UnauthorizedProfileEffect

    data class OpenIndividualCode(val phone: String) : UnauthorizedProfileEffect

    data object RestartFlow : UnauthorizedProfileEffect

    /**
     * The pair's first element is the resource and its second a String; data-class equality
     * compares both.
     */
    data class HandleResourceSendSmsAction(val pair: Pair<Resource2<UiEffect<SubmitResult>>, String>) :
        UnauthorizedProfileEffect
}
