/*
 * Converts a raw OTP request response into an OtpInfo that pairs the mapped API result with an
 * OtpMethodInfo of retry timeout, general text, session id, call number and method codes. Because
 * it is a Function1 built on FunctionReferenceImpl, it can be passed wherever a one-argument
 * function is expected, and invoke does the whole conversion in one pass.
 */
package app.metro.digital.leto.metro_android.authorization.data.datasource

import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ApiResultMapper
import unnamed.OtpInfo
import unnamed.OtpRequestResponse

internal class AuthorizationRemoteDataSourceRequestOtp1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not an OtpRequestResponse throws ClassCastException here.
        val otpRequestResponse = p1 as OtpRequestResponse
        val result = ApiResultMapper.toResult(otpRequestResponse)
        val methodsOfAuth = otpRequestResponse.methodsOfAuth
        val retryTimeoutSeconds = methodsOfAuth?.retryTimeoutSeconds
        val methodsOfAuth2 = otpRequestResponse.methodsOfAuth
        val generalText = methodsOfAuth2?.generalText
        // Falls back to the session id nested in the auth methods
        val authSessionId = otpRequestResponse.authSessionId ?: otpRequestResponse.methodsOfAuth?.authSessionId
        val outgoingCallNumber = otpRequestResponse.outgoingCallNumber
        val methodsOfAuth4 = otpRequestResponse.methodsOfAuth
        // The list stays null when the response has no methods, so OtpMethodInfo gets null rather
        // than an empty list. Methods whose code is null are dropped, so codes [a, null] become
        // [a].
        var arrayList: ArrayList<String>? = null
        val methods = methodsOfAuth4?.methods
        if (methods != null) {
            arrayList = ArrayList()
            for (otpDetailsMethodDto in methods) {
                val code2 = otpDetailsMethodDto.code
                if (code2 != null) {
                    arrayList.add(code2)
                }
            }
        }
        return OtpInfo(OtpMethodInfo(retryTimeoutSeconds, generalText, authSessionId, outgoingCallNumber, arrayList), result)
    }
}
