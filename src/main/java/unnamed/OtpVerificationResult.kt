package unnamed

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SmsBodyDto.ErrorDetailsDto as ErrorDetails

/**
 * Результат верификации OTP-кода.
 */
data class OtpVerificationResult(
    val cardholders: List<Any>? = null,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
    val errorDetails: ErrorDetails? = null,
    val result: String? = null,
    val messageError: String? = null,
)
