/*
 * Turns a Pair into a MetroStore by calling PriceGuaranteeOrderFactory.create with it and casting
 * the returned object.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.MetroStore
import factory.PriceGuaranteeOrderFactory
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach16(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Pair<*, *>, MetroStore> {
  /**
   * The cast throws ClassCastException whenever the factory's result is not a MetroStore.
   */
  override fun invoke(p0: Pair<*, *>): MetroStore = PriceGuaranteeOrderFactory.create(p0) as MetroStore
}
