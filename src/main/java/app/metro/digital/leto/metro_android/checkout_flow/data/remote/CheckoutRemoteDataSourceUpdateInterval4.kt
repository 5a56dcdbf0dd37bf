/*
 * Feeds a CheckoutPaymentDataDTO into the bound CheckoutMapper's mapPaymentData and returns what
 * that call yields.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CheckoutMapper
import unnamed.CheckoutPaymentDataDTO

internal class CheckoutRemoteDataSourceUpdateInterval4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val data = p1 as CheckoutPaymentDataDTO
        // The argument must be a CheckoutPaymentDataDTO and the receiver a CheckoutMapper, or
        // ClassCastException is thrown.
        return (receiver as CheckoutMapper).mapPaymentData(data)
    }
}
