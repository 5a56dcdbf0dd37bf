/*
 * Holds two list writers that write product attribute lists into a response, one for
 * ProductsByArticleQuery and one for ProductsByCategoryQuery, using each attribute's marshaller in
 * list order.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Attribute
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal val productAttributeListWriter = object : Function2<List<Attribute?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Attribute?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, while a null entry still calls writeObject, with a null
    // marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}

internal object ProductAttributeListWriter : Function2<List<ProductsByCategoryQuery.Attribute?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsByCategoryQuery.Attribute?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
