/*
 * Builds a GraphQL input object of numeric bounds for Apollo, with strict (gt, lt) and inclusive
 * (gte, lte) limits that each default to absent.
 */
package app.metro.digital.leto.metro_android.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class Range(
  val gt: Input<Double> = Input.absent(),
  val lt: Input<Double> = Input.absent(),
  val gte: Input<Double> = Input.absent(),
  val lte: Input<Double> = Input.absent()
) : InputType {
  /**
   * Only defined bounds are written, so Range(gte = Input.fromNullable(10.0)) sends just gte: 10.0
   * and leaves out the other three keys.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (gt.defined) {
      writer.writeDouble("gt", gt.value)
    }
    if (lt.defined) {
      writer.writeDouble("lt", lt.value)
    }
    if (gte.defined) {
      writer.writeDouble("gte", gte.value)
    }
    if (lte.defined) {
      writer.writeDouble("lte", lte.value)
    }
  }
}
