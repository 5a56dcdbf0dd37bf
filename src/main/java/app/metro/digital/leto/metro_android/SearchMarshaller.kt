/*
 * Writes a search's first-level categories into a response list, one object per element, using
 * each category's own marshaller.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchMarshaller : Function2<List<ProductsCategoriesQuery.FirstLevelCategory?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ProductsCategoriesQuery.FirstLevelCategory?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null element passes a null marshaller for that slot.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
