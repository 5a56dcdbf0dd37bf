/*
 * Parcelable inputs for the OTP verification screen: a phone number, an OTP method, an optional
 * SMS hash and a call-screen flag, false by default.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui

import android.os.Parcelable
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpVerificationArguments(
    val phoneNumber: String,
    val otpMethodInfo: OtpMethodInfo,
    val smsHash: String? = null,
    val isFromCallScreen: Boolean = false
): Parcelable
