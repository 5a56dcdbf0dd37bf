/*
 * Lists the destinations of the sign-in and sign-up flow as one sealed hierarchy: data classes
 * carry what their screen needs, objects mark screens that need nothing. @Parcelize writes each
 * subtype's parcel code, so every property has to be a primitive, a String or itself parcelable.
 */
package app.metro.digital.leto.metro_android.flow.prelogin

import android.os.Parcelable

import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so one value can travel as the auth graph's navigation argument; PreloginFlowFragment
 * opens the screen that its subtype names.
 */
sealed class AuthNavigation : Parcelable {

    @Parcelize
    data class Login(val loginCompleteNavigation: LoginCompleteNavigation) : AuthNavigation()

    /**
     * The completion defaults to LoginCompleteNavigation.Default, so a caller may give only the
     * phone.
     */
    @Parcelize
    data class IndividualCode(
        val phone: String,
        val loginCompleteNavigation: LoginCompleteNavigation = LoginCompleteNavigation.Default
    ) : AuthNavigation()

    /**
     * SignUp and SelectLegalEntity carry no data, so one object serves every navigation to them.
     */
    @Parcelize
    object SignUp : AuthNavigation()

    @Parcelize
    object SelectLegalEntity : AuthNavigation()

    @Parcelize
    data class Refilling(val type: RefilligType) : AuthNavigation()

    /**
     * state is a HotLineFragmentState's stateNum.
     */
    @Parcelize
    data class HotLine(val state: Int) : AuthNavigation()

    /**
     * IndividualName, IndividualEmail and IndividualGender have the same eight fields, so the same
     * values can be handed from one of these steps to another; isLoginFlow is false unless set.
     */
    @Parcelize
    data class IndividualName(
        val firstName: String?,
        val lastName: String?,
        val birthDate: String?,
        val email: String?,
        val typeFragment: Int,
        val isBack: Boolean,
        val isPreRegistration: Boolean,
        val isLoginFlow: Boolean = false
    ) : AuthNavigation()

    @Parcelize
    data class IndividualEmail(
        val firstName: String?,
        val lastName: String?,
        val birthDate: String?,
        val email: String?,
        val typeFragment: Int,
        val isBack: Boolean,
        val isPreRegistration: Boolean,
        val isLoginFlow: Boolean = false
    ) : AuthNavigation()

    @Parcelize
    data class IndividualGender(
        val firstName: String?,
        val lastName: String?,
        val birthDate: String?,
        val email: String?,
        val typeFragment: Int,
        val isBack: Boolean,
        val isPreRegistration: Boolean,
        val isLoginFlow: Boolean = false
    ) : AuthNavigation()

    /**
     * As on the individual steps, isLoginFlow defaults to false.
     */
    @Parcelize
    data class SignUpSuccess(
        val isPreRegistration: Boolean,
        val flagLaunchHome: Boolean,
        val isSimple: Boolean,
        val isLoginFlow: Boolean = false
    ) : AuthNavigation()

    @Parcelize
    data class VerifyOtp(val params: OtpVerificationArguments) : AuthNavigation()

    @Parcelize
    data class CallVerification(val params: CallVerificationArguments) : AuthNavigation()

    /**
     * errorMessage is optional and null by default; the type alone picks the kind of error screen.
     */
    @Parcelize
    data class Error(
        val type: SignUpErrorFragmentType,
        val errorMessage: String? = null
    ) : AuthNavigation()
}
