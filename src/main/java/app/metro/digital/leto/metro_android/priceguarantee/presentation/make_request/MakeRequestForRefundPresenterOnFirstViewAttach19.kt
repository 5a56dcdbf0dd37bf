/*
 * Combines a City, an OtherStore and two Files into an Order, keeping only the city and store ids
 * and passing both files in as given.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.City
import model.Order
import model.OtherStore
import functions.ItemsIndexedContent
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach19(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ItemsIndexedContent<City, OtherStore, File, File, Order> {
  /**
   * Order is positional: p2 fills the third slot and p3 the fourth, so swapping the files swaps
   * them in the Order.
   */
  override fun invoke(
    p0: City,
    p1: OtherStore,
    p2: File,
    p3: File
  ): Order = Order(p0.id,
      p1.id,
      p2,
      p3)
}
