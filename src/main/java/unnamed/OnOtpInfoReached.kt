/*
 * OTP UI event pairing a submit-result resource with optional method details; equality, hashing
 * and toString cover both fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo

class OnOtpInfoReached(
    @JvmField val otpInfo: Resource2<UiEffect<SubmitResult>>,
    @JvmField val otpMethodInfo: OtpMethodInfo?
) : OtpUiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnOtpInfoReached) return false

        if (otpInfo != other.otpInfo) return false
        if (otpMethodInfo != other.otpMethodInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = otpInfo.hashCode()
        // A null otpMethodInfo hashes as 0, so two events with null methods and equal otpInfo hash
        // alike.
        result = 31 * result + (otpMethodInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnOtpInfoReached(otpInfo=$otpInfo, otpMethodInfo=$otpMethodInfo)"
    }
}
