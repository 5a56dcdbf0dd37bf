/*
 * Writes each attribute in the list as a nested object through that attribute's own marshaller; a
 * null list writes nothing, and a null element passes null.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttributeListWriter :
    Function2<List<SearchBySlugQuery.Attribute?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(ts: List<SearchBySlugQuery.Attribute?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    ts?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())
      }

  }
}
