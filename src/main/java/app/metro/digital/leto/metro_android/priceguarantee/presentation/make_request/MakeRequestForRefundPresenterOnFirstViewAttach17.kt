/*
 * Emits each MetroStore it is invoked with into the PublishSubject bound as the reference's
 * receiver.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.MetroStore
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach17(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<MetroStore, Unit> {
  /**
   * Subscribers that join after onNext do not see this value, and a receiver of another type fails
   * the cast.
   */
  override fun invoke(p0: MetroStore) = (receiver as PublishSubject<MetroStore>).onNext(p0)
}
