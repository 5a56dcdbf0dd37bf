/*
 * Forwards a Throwable from a stream's error path to handleError on the bound presenter.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach24(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Unit> {
  /**
   * If the receiver is not a MakeRequestForRefundPresenter, this cast throws instead.
   */
  override fun invoke(p0: Throwable) = (receiver as MakeRequestForRefundPresenter).handleError(p0)
}
