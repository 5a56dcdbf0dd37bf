/*
 * Builds the outgoing SMS request model and maps the SMS-sending response to a ResultSendSms
 * outcome. converterForProcess reads each field first from the top level of the response and falls
 * back to the nested body. It then picks the outcome by priority: authorization first, then the
 * success string, then known error codes, then a blocked-phone description, and otherwise an
 * unknown error.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SendSmsDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SmsBodyDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.sms.CorezoidDataSmsSendModel

object CorezoidDataMapper {

    private const val RESULT_SUCCESS = "success"
    private const val DEFAULT_ERROR_DESCRIPTION = "blocked phone"

    fun createCorezoidDataSms(
        phone: String,
        smsHash: String? = null,
        useCall: Boolean
    ): CorezoidDataSmsSendModel {
        // A false useCall is stored as null rather than false, so the model only ever holds true
        // or null for it.
        return CorezoidDataSmsSendModel(
            phone = phone,
            smsHash = smsHash,
            useCall = if (useCall) true else null
        )
    }

    fun converterForProcess(response: SendSmsDto): ResultSendSms {
        var resultString: String? = response.result
        // Top-level fields win; the body value is used only when the top-level one is null.
        if (resultString == null) {
            resultString = response.body?.result
        }

        var isAuthorized: Boolean? = response.isAuthorized
        if (isAuthorized == null) {
            isAuthorized = response.body?.isAuthorized
        }
        val resultCode = when {
           // Authorization outranks the result string, so a response with isAuthorized true and
           // result "success" maps to Authorised.
           isAuthorized == true -> ResultSendSms.Authorised
           resultString == RESULT_SUCCESS -> ResultSendSms.Success
           else -> {
                // Same top-level-then-body fallback; for example, a null top-level code with body
                // errorCode 202 gives UnexpectedError.
                val errorCode = response.errorCode ?: response.body?.errorCode
                when (errorCode) {
                    201 -> ResultSendSms.ExceededNumberOfAttempts
                    202 -> ResultSendSms.UnexpectedError
                    203 -> ResultSendSms.ErrorServiceSms
                    else -> {
                        // Only the top-level error_description is checked, with no body fallback,
                        // and it matches when the phrase appears anywhere in the text.
                        when {
                            (response.error_description?.contains(DEFAULT_ERROR_DESCRIPTION) == true) ->
                                ResultSendSms.BlockedPhone
                            else -> ResultSendSms.UnknownError
                        }
                    }
                }
            }
        }
        return resultCode
    }

}
