/*
 * Builds an Attachment from a response reader by calling Attachment's invoke; AttachmentListReader
 * passes it to readObject.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Attachment
import com.apollographql.apollo.api.internal.ResponseReader

object AttachmentReader : Function1<ResponseReader, Attachment> {

    override fun invoke (reader: ResponseReader): Attachment
{
    return  Attachment.invoke( reader  )
}
}
