/*
 * Reads one element of a caption setting's colors list with readString; the String? result lets an
 * element come back as null.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryCaptionSettingColorsReader : (ResponseReader.ListItemReader) -> String? {
    override fun invoke(reader: ResponseReader.ListItemReader): String? =
        reader.readString()
}
