/*
 * Maps a Pair to an OtherStore by passing it to PriceGuaranteeOrderFactory.create and casting the
 * returned object.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.OtherStore
import factory.PriceGuaranteeOrderFactory
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach13(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Pair<*, *>, OtherStore> {
  /**
   * A result that is not an OtherStore makes this cast throw ClassCastException.
   */
  override fun invoke(p0: Pair<*, *>): OtherStore = PriceGuaranteeOrderFactory.create(p0) as OtherStore
}
