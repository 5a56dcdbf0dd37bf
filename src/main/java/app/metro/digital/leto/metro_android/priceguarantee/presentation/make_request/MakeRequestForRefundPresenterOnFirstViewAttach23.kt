/*
 * Emits each RefundRequest it is invoked with into the BehaviorSubject held as the bound receiver.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.RefundRequest
import subject.BehaviorSubject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach23(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<RefundRequest, Unit> {
  /**
   * onNext is called on the cast receiver, so a receiver of another type throws
   * ClassCastException.
   */
  override fun invoke(p0: RefundRequest) = (receiver as BehaviorSubject<RefundRequest>).onNext(p0)
}
