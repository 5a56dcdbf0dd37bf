/*
 * Reads each list element as a nested object, which ProductStockReader then decodes into a Stock.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductStocksListReader : Function1<ResponseReader.ListItemReader,
    ProductsByCategoryQuery.Stock> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ProductStockReader)
}
