/*
 * A Function1 over ResponseReader that passes the reader to Stock.invoke and returns the result,
 * typed as a non-null Stock.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductStockReader : Function1<ResponseReader, ProductsByCategoryQuery.Stock> {
  override fun invoke(reader: ResponseReader) = ProductsByCategoryQuery.Stock.invoke(reader)
}
