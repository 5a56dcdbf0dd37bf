/*
 * Writes each category item as a nested object through that item's own marshaller, in list order;
 * a null list writes nothing, and a null element passes null.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoryItemListWriter :
    Function2<List<SearchBySlugQuery.CategoryItem?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(ts: List<SearchBySlugQuery.CategoryItem?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    ts?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }

  }
}
