/*
 * Streams field filters into an Apollo list, serializing each element with its own marshaller.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.FieldFilter
import com.apollographql.apollo.api.internal.InputFieldWriter

class FieldFilterListWriter(private val `value`: List<FieldFilter?>?) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter): Unit {
        // A null list throws via `!!`, and a null element hands null to writeObject.
        for (value_ in `value`!!) {
            listItemWriter.writeObject(`value_`?.marshaller())
        }
    }
}
