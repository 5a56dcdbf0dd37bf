/*
 * Writes each Attachment of a list as one object item through that Attachment's marshaller; a null
 * list writes nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Attachment
import com.apollographql.apollo.api.internal.ResponseWriter

object AttachmentsWriter : Function2<List<Attachment?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(list: List<Attachment?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null element yields a null marshaller, which is still written rather than skipped.
        list?.forEach { value ->

            listItemWriter.writeObject(value?.marshaller())

        }
    }
}
