/*
 * GraphQL input object that filters on a named field by a list of values, a single value or a
 * range.
 */
package app.metro.digital.leto.metro_android.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class FieldFilter(
    val field_: String,
    val values: Input<List<String>> = Input.absent(),
    val value: Input<String> = Input.absent(),
    val range: Input<Range> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("field", field_)
    if (values.defined) {
      writer.writeList("values", values.value?.let { `it` -> InputFieldWriter.ListWriter { listItemWriter ->
          `it`.forEach { listItemWriter.writeString(it) }
        } }
      )
    }
    // As with values and range, an absent value omits the key, while a defined null writes null.
    if (value.defined) {
      writer.writeString("value", value.value)
    }
    if (range.defined) {
      writer.writeObject("range", range.value?.marshaller())
    }
  }
}
