/*
 * A Function1 over ResponseReader that passes the reader to Packing.invoke and returns the result,
 * typed as a nullable Packing.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductPackingReader : Function1<ResponseReader, ProductsByCategoryQuery.Packing?> {
  override fun invoke(reader: ResponseReader) = ProductsByCategoryQuery.Packing.invoke(reader)
}
