/*
 * Reads one element of the attribute values list with readString; the String? result lets a list
 * element come back as null.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryAttributeValuesReader : (ResponseReader.ListItemReader) -> String? {
    override fun invoke(reader: ResponseReader.ListItemReader): String? =
        reader.readString()
}
