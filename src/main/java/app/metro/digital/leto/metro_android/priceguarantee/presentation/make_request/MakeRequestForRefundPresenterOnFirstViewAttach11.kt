/*
 * Forwards each City it is given to the PublishSubject bound as this reference's receiver.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.City
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach11(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<City, Unit> {
  /**
   * Only observers subscribed at the time of onNext get the value, and a receiver of another type
   * fails the cast.
   */
  override fun invoke(p0: City) = (receiver as PublishSubject<City>).onNext(p0)
}
