/*
 * Function object that turns a card deactivation response into a DeactivateCardResult. The
 * argument must be a DeactivateCardDto, or the cast throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote

import kotlin.jvm.internal.FunctionReferenceImpl

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.DeactivateCardDto
import unnamed.DeactivateCardResult
import unnamed.NumberUtils

internal class CheckoutRemoteDataSourceDeactivateCard1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val response = p1 as DeactivateCardDto
        // The success field goes through NumberUtils.toBoolean before it is wrapped.
        return DeactivateCardResult(NumberUtils.toBoolean(response.success))
    }
}
