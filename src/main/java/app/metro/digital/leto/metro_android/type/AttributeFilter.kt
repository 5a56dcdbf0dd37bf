/*
 * GraphQL input object that filters by an attribute id, with an optional list of values and an
 * optional range.
 */
package app.metro.digital.leto.metro_android.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class AttributeFilter(
    val id: String,
    val values: Input<List<String>> = Input.absent(),
    val range: Input<Range> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("id", id)
    // Only defined inputs are written: the default Input.absent() leaves the key out, while a
    // defined input holding null writes an explicit null.
    if (values.defined) {
      writer.writeList("values", values.value?.let { `it` -> InputFieldWriter.ListWriter { listItemWriter ->
          `it`.forEach { listItemWriter.writeString(it) }
        } }
      )
    }
    if (range.defined) {
      writer.writeObject("range", range.value?.marshaller())
    }
  }
}
