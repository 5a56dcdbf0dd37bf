package unnamed

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo

data class UnauthorizedProfileState(
    val isAuthorized: Resource2<Boolean> = Resource2.Loading(),
    val phoneNumber: String? = null,
    val isNewVerifyOtp: Boolean = false,
    val otpMethodInfo: OtpMethodInfo? = null
) {
    /**
     * A constant false fills the fourth slot, so the hash still depends only on the four
     * properties that equals compares.
     */
    override fun hashCode(): Int {
        var result = isAuthorized.hashCode()
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        result = result * 31 + isNewVerifyOtp.hashCode()
        // isLoading is always false
        result = result * 31 + false.hashCode()
        result = result * 31 + (otpMethodInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Reports isLoading=false to match the constant term in hashCode.
     */
    override fun toString(): String =
        "UnauthorizedProfileState(isAuthorized=$isAuthorized, phoneNumber=$phoneNumber, isNewVerifyOtp=$isNewVerifyOtp, isLoading=false, otpMethodInfo=$otpMethodInfo)"
}
