/*
 * Passes errors from one stream to handleError on the MakeRequestForRefundPresenter bound as
 * receiver.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach30(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Unit> {
  /**
   * Binding an object of another type makes this cast throw.
   */
  override fun invoke(p0: Throwable) = (receiver as MakeRequestForRefundPresenter).handleError(p0)
}
