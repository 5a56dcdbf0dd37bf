/*
 * Maps a Pair to a City by handing it to PriceGuaranteeOrderFactory.create and casting what comes
 * back.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.City
import factory.PriceGuaranteeOrderFactory
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach10(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Pair<*, *>, City> {
  /**
   * If the factory returns anything but a City, the cast throws ClassCastException.
   */
  override fun invoke(p0: Pair<*, *>): City = PriceGuaranteeOrderFactory.create(p0) as City
}
