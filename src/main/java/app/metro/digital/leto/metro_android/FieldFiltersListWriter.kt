/*
 * Serializes a list of FieldFilter inputs for a request by writing every element, in list order,
 * as an object through that element's own marshaller.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.FieldFilter

import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class FieldFiltersListWriter(private val `value`: List<FieldFilter>) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (itemValue in value) {
      listItemWriter.writeObject((itemValue).marshaller())
    }

  }
}
