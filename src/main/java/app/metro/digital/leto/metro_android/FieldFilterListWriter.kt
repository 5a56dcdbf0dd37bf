/*
 * Serializes a list of FieldFilter inputs as a GraphQL list variable, writing each filter as an
 * object through its own marshaller, in list order.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.FieldFilter

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

class FieldFilterListWriter(
  private val value: List<FieldFilter>
) : ListWriter {
  override fun write(listItemWriter: ListItemWriter) {
    // The lambda parameter shadows the property, so inside the loop value is the single
    // FieldFilter.
    value.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
