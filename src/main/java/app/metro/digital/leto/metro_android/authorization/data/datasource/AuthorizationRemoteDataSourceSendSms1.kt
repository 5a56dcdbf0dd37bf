/*
 * Function-reference wrapper that turns an OTP request response into the mapped API result only,
 * discarding the method details that the OTP request mapper keeps.
 */
package app.metro.digital.leto.metro_android.authorization.data.datasource

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ApiResultMapper
import unnamed.OtpRequestResponse

internal class AuthorizationRemoteDataSourceSendSms1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any other argument type throws ClassCastException.
        val otpRequestResponse = p1 as OtpRequestResponse
        return ApiResultMapper.toResult(otpRequestResponse)
    }
}
