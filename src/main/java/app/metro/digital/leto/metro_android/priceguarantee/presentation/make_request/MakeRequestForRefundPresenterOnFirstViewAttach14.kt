/*
 * Pushes each OtherStore it receives into the PublishSubject held as the bound receiver.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.OtherStore
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach14(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<OtherStore, Unit> {
  /**
   * Late subscribers to that PublishSubject miss earlier values, and a receiver of another type
   * fails the cast.
   */
  override fun invoke(p0: OtherStore) = (receiver as PublishSubject<OtherStore>).onNext(p0)
}
