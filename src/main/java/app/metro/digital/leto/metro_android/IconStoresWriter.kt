/*
 * Writes each integer of the list in order; a null list writes nothing, and null items are passed
 * on unchanged.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object IconStoresWriter : Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    value?.forEach { listItemWriter.writeInt(it) }
  }
}
