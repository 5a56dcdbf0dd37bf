/*
 * Adapts a Throwable callback to the bound presenter's handleError2, so this stream's errors end
 * up in the shared handler.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction9(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Unit> {
    /**
     * The receiver cast runs on each call.
     */
    override fun invoke(p1: Throwable) = (this.receiver as MakeRequestForRefundPresenter).handleError2(p1)
}
