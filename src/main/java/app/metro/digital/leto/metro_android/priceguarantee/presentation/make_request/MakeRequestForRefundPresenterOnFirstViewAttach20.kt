/*
 * Pushes each Order it receives into the BehaviorSubject bound as this reference's receiver.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.Order
import subject.BehaviorSubject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach20(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Order, Unit> {
  /**
   * The receiver must be a BehaviorSubject of Order, or the cast throws ClassCastException.
   */
  override fun invoke(p0: Order) = (receiver as BehaviorSubject<Order>).onNext(p0)
}
