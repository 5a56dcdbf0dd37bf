/*
 * Holds two list writers that write product lists into a response, one for ProductsByArticleQuery
 * and one for ProductsQuery, with each product's marshaller in list order.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Product
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal val productListWriter = object : Function2<List<Product?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Product?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, while a null product still calls writeObject, with a null
    // marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}

object ProductListWriter : Function2<List<ProductsQuery.Product?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsQuery.Product?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
