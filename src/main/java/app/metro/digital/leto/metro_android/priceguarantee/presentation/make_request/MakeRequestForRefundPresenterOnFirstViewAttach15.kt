/*
 * Passes any Throwable it gets to the bound presenter's handleError, which is the error path for
 * one stream.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach15(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Unit> {
  /**
   * The receiver is cast to MakeRequestForRefundPresenter, so binding any other object throws
   * here.
   */
  override fun invoke(p0: Throwable) = (receiver as MakeRequestForRefundPresenter).handleError(p0)
}
