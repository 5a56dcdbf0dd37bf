/*
 * Turns a phone number, call preference, optional SMS hash and a triple of verification results
 * into a send-OTP action. createAction unpacks the triple and, only when both the App Integrity
 * and SafetyNet results are Success, delegates to createSendOtpRequest. That method replaces any
 * absent attestation token with the shared fallback and wraps the request in Proceed; otherwise
 * the caller gets UpdateGooglePlayServices.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityResponse
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.models.corezoidmodels.request.SendOtpRequest
import app.metro.digital.leto.metro_android.safetynet.SafetyNetResponse

object AuthorizationFactory {

    fun createAction(
        phone: String,
        useCall: Boolean?,
        rawSmsHash: Optional<String>,
        tokens: Triple<String, AppIntegrityResponse, SafetyNetResponse>
    ): SendOtpAction<SendOtpRequest> {
        // Triple order matters: the first element is the reCAPTCHA token, later passed on as
        // silentToken.
        val (reCaptchaToken, appIntegrityResponse, safetyNetResponse) = tokens
        val smsHash = rawSmsHash.toNullable()
        return if (appIntegrityResponse is AppIntegrityResponse.Success
            && safetyNetResponse is SafetyNetResponse.Success
        ) {
            createSendOtpRequest(
                phone, useCall, smsHash,
                reCaptchaToken,
                appIntegrityResponse,
                safetyNetResponse
            )
        } else {
            // Reached if either slot is not Success, e.g. App Integrity Success with a SafetyNet
            // failure.
            SendOtpAction.UpdateGooglePlayServices()
        }
    }

    private fun createSendOtpRequest(
        phone: String,
        useCall: Boolean?,
        smsHash: String?,
        silentToken: String,
        appIntegrityResponse: AppIntegrityResponse.Success,
        safetyNetResponse: SafetyNetResponse.Success
    ): SendOtpAction<SendOtpRequest> {
        val appIntegrityToken = appIntegrityResponse.attestationToken.orElse(AttestationToken.FALLBACK_TOKEN)
        val safetyNetToken = safetyNetResponse.attestationToken.orElse(AttestationToken.FALLBACK_TOKEN)

        // Positional arguments must follow SendOtpRequest's constructor order; smsHash and useCall
        // may still be null here.
        val request = SendOtpRequest(phone, smsHash, silentToken, appIntegrityToken, safetyNetToken, useCall)

        return SendOtpAction.Proceed(request)
    }

}
