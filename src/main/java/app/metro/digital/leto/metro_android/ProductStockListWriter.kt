/*
 * Holds two list writers that write stock lists into a response, one for ProductsByArticleQuery
 * and one for ProductsByCategoryQuery, with each stock entry's marshaller in list order.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Stock
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal val productStockListWriter = object : Function2<List<Stock?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Stock?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing, and a null entry still calls writeObject, with a null
    // marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}

internal object ProductStockListWriter : Function2<List<ProductsByCategoryQuery.Stock?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsByCategoryQuery.Stock?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
