package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.data

/**
 * Copies fields one to one, except that error takes dto.messageError, so both message fields are
 * kept separately.
 */
internal class OtpResultMapper : (VerifyOtpDto) -> OtpVerificationResult {
    override fun invoke(dto: VerifyOtpDto) = OtpVerificationResult(
        result = dto.result,
        errorMessage = dto.errorMessage,
        error = dto.messageError,
        errorCode = dto.errorCode,
        errorDetails = dto.errorDetails,
        cardholders = dto.cardholders,
    )
}
