/*
 * Wraps a bound receiver as a one-argument function reference that forwards each FilterRequest to
 * the receiver's delegate.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink.hru

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FilterRequest
import unnamed.NonNullHolder

internal class CategoryFilterReference(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
        Function1<FilterRequest, Any?> {
    /**
     * The receiver must be a NonNullHolder; any other receiver fails the cast.
     */
    override fun invoke(filterRequest: FilterRequest): Any? =
            (receiver as NonNullHolder).delegate.invoke(filterRequest)
}
