/*
 * Holds two list writers that write product icon lists into a response, one for
 * ProductsByArticleQuery and one for ProductsByCategoryQuery, with each icon's marshaller in list
 * order.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Icon
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter

internal val productIconListWriter = object : Function2<List<Icon?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Icon?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing, and a null icon still calls writeObject, with a null marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}

internal object ProductIconListWriter : Function2<List<ProductsByCategoryQuery.Icon?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsByCategoryQuery.Icon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
