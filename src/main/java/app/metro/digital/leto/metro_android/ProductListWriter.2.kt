package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes nothing; a null product passes a null marshaller.
 */
object ProductListWriter : Function2<List<ProductsQuery.Product?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsQuery.Product?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
