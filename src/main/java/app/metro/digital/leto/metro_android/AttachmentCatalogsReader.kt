/*
 * Reads one list element as a plain string, serving as the per-item reader for a list of strings.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object AttachmentCatalogsReader : Function1<ResponseReader.ListItemReader, String> {

    override fun invoke (reader: ResponseReader.ListItemReader): String
{
    return  reader.readString()
}
}
