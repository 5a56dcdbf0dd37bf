/*
 * Routes errors from one stream to the bound presenter's handleError.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach21(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Unit> {
  /**
   * The cast requires the receiver to be MakeRequestForRefundPresenter, and any other type throws.
   */
  override fun invoke(p0: Throwable) = (receiver as MakeRequestForRefundPresenter).handleError(p0)
}
