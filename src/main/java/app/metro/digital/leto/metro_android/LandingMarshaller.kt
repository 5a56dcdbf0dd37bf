/*
 * Writes a landing's compilations into a response list, one object per element, using each
 * compilation's own marshaller.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LandingMarshaller : Function2<List<ProductsCategoriesQuery.Compilation?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ProductsCategoriesQuery.Compilation?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null compilation passes a null marshaller for that slot.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
