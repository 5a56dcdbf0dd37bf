/*
 * Phone, optional SMS hash, silent token and attestation token for an OTP send.
 */
package unnamed

data class SendOtpRequest(val phone: String, val smsHash: String?, val silentToken: String, val attestationToken: String)
