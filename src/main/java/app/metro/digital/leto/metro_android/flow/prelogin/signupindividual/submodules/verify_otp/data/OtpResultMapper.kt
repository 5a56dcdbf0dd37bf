package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data

import unnamed.OtpVerificationResult
import unnamed.VerifyOtpDto

/**
 * Copies fields one to one (null cardholders are left out), so both message fields are kept
 * separately.
 */
internal class OtpResultMapper : (VerifyOtpDto) -> OtpVerificationResult {
    override fun invoke(dto: VerifyOtpDto) = OtpVerificationResult(
        result = dto.result,
        errorMessage = dto.errorMessage,
        messageError = dto.messageError,
        errorCode = dto.errorCode,
        errorDetails = dto.errorDetails,
        cardholders = dto.cardholders?.filterNotNull(),
    )
}
