/*
 * Immutable state holding an authorization resource, an optional phone number, an OTP flag and OTP
 * method info. hashCode and toString are hand-written around a constant isLoading of false. A
 * static copy lets Java callers rebuild the state, choosing by bit mask which fields to keep.
 */
package unnamed

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo

data class UnauthorizedProfileState(
    val isAuthorized: Resource2<Boolean> = Resource2.Loading(),
    val phoneNumber: String? = null,
    val isNewVerifyOtp: Boolean = false,
    val otpMethodInfo: OtpMethodInfo? = null
) {
    /**
     * Uses the usual multiply-by-31 chain over the fields in declaration order, with false's hash
     * inserted before otpMethodInfo. The generated equals is unchanged, so equal states still hash
     * equally.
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
     * isLoading=false is fixed text, so the output shows five properties although the class has
     * four.
     */
    override fun toString(): String =
        "UnauthorizedProfileState(isAuthorized=$isAuthorized, phoneNumber=$phoneNumber, isNewVerifyOtp=$isNewVerifyOtp, isLoading=false, otpMethodInfo=$otpMethodInfo)"

    /**
     * Example: keep = 5 (1 + 4) keeps isAuthorized and isNewVerifyOtp from state and takes
     * phoneNumber and otpMethodInfo from the arguments. When bit 1 is clear, isAuthorized must be
     * non-null or the !! throws NullPointerException; bit 8 has no effect.
     */
    companion object {
        /**
         * The copy that the store's Java reducer calls: a set bit of keep (1 isAuthorized, 2 phoneNumber,
         * 4 isNewVerifyOtp, 16 otpMethodInfo; 8 was isLoading) keeps that property of state.
         */
        @JvmStatic
        fun copy(
            state: UnauthorizedProfileState,
            isAuthorized: Resource2<Boolean>?,
            phoneNumber: String?,
            isNewVerifyOtp: Boolean,
            otpMethodInfo: OtpMethodInfo?,
            keep: Int
        ) = UnauthorizedProfileState(
            if (keep and 1 != 0) state.isAuthorized else isAuthorized!!,
            if (keep and 2 != 0) state.phoneNumber else phoneNumber,
            if (keep and 4 != 0) state.isNewVerifyOtp else isNewVerifyOtp,
            if (keep and 16 != 0) state.otpMethodInfo else otpMethodInfo
        )
    }
}
