/*
 * Streams attribute filters into an Apollo list, serializing each element with its own marshaller.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.AttributeFilter
import com.apollographql.apollo.api.internal.InputFieldWriter

class AttributeFilterListWriter(private val `value`: List<AttributeFilter?>?) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter): Unit {
        // A null list throws here via `!!`, while a null element passes null to writeObject rather
        // than being skipped.
        for (value_ in `value`!!) {
            listItemWriter.writeObject(`value_`?.marshaller())
        }
    }
}
