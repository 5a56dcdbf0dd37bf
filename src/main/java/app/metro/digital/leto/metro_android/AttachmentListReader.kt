/*
 * Reads one list element as a nested object and hands that object's reader to AttachmentReader,
 * which builds the Attachment.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Attachment
import com.apollographql.apollo.api.internal.ResponseReader

object AttachmentListReader : Function1<ResponseReader.ListItemReader, Attachment> {

    override fun invoke (reader: ResponseReader.ListItemReader): Attachment
{
    return  reader.readObject<Attachment>( AttachmentReader )
}
}
