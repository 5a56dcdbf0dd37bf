/*
 * Holds the phone number and OTP method info that are handed to the call verification screen,
 * parcelable so they can travel between screens.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui

import android.os.Parcelable
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallVerificationArguments(
    val phoneNumber: String,
    val otpMethodInfo: OtpMethodInfo,
) : Parcelable
