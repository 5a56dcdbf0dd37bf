/*
 * Writes each attribute of a response list as an object through its marshaller; a null element is
 * written as a null object, and a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

object ProductsQueryProductAttributeListWriter : Function2<List<ProductsQuery.Attribute?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsQuery.Attribute?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
