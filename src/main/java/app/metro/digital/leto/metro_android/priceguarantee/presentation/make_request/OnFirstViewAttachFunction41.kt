/*
 * Folds six Boolean flags into one result. The result is true only when the first four flags are
 * true and the fifth and sixth are false.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import Of.PriceGuaranteeOrderFactory
import Yt.SixArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction41(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), SixArgFunction {
    override fun invoke(
        p1: Any?,
        p2: Any,
        p3: Any,
        p4: Any,
        p5: Any,
        p6: Any
    ): Boolean {
        this.receiver as PriceGuaranteeOrderFactory
        // Any argument that is not a Boolean, a null p1 included, throws at its cast.
        p1 as Boolean
        p2 as Boolean
        p3 as Boolean
        p4 as Boolean
        p5 as Boolean
        p6 as Boolean
        // Example: (true, true, true, true, false, false) gives true; setting p5 to true gives
        // false.
        return p1 && p2 && !p5 && !p6 && p3 && p4
    }
}
