/*
 * Carries a phone number and tokens for an OTP request; smsHash and useCall may be null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.request

data class SendOtpRequest(
    val phone: String,
    val smsHash: String?,
    val silentToken: String,
    val attestationToken: String,
    val safetyNetToken: String,
    val useCall: Boolean?
)
