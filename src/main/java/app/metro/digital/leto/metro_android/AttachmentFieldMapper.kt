/*
 * Adapts Attachment's invoke to the ResponseFieldMapper interface, so a mapper instance can build
 * an Attachment from a response reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Attachment
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttachmentFieldMapper : ResponseFieldMapper<Attachment> {
    override fun map(responseReader: ResponseReader): Attachment {
        return Attachment.invoke(  responseReader)
    }
}
