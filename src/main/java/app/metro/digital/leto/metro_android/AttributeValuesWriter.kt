/*
 * Writes each string of a nullable list into an Apollo list-item writer, in list order, with one
 * writeString call per element; a null list writes no items.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttributeValuesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    attributeValues: List<String>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
        attributeValues?.forEach { listItemWriter.writeString(it) }
  }
}
