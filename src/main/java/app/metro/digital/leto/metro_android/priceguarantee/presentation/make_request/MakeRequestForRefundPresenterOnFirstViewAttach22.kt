/*
 * Builds a RefundRequest from a City, an OtherStore, two Files and a MetroStore, reducing the city
 * and both stores to their ids.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import model.City
import model.MetroStore
import model.OtherStore
import model.RefundRequest
import functions.RequestBuilder
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MakeRequestForRefundPresenterOnFirstViewAttach22(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), RequestBuilder<City, OtherStore, File, File, MetroStore, RefundRequest> {
  /**
   * Fields are filled by position: city id, other store id, the first file, the second file, then
   * the MetroStore id last, so reordering arguments changes which field gets which value.
   */
  override fun buildRequest(
    p0: City,
    p1: OtherStore,
    p2: File,
    p3: File,
    p4: MetroStore
  ): RefundRequest = RefundRequest(p0.id,
      p1.id,
      p2,
      p3,
      p4.id)
}
