/*
 * Passes each Boolean it receives straight to the view's setSendRequestSaveButtonState, so a
 * stream of flags can drive the send request button.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFirstViewAttachFunction42(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Boolean, Unit> {
    /**
     * A repeated value is applied again, with no filtering.
     */
    override fun invoke(p1: Boolean) = (this.receiver as MakeRequestForRefundPresenter).viewState.setSendRequestSaveButtonState(p1)
}
