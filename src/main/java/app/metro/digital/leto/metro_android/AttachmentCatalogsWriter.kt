/*
 * Writes each string of a list as one list item, in list order; a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

object AttachmentCatalogsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Null elements are passed on to writeString as null, not skipped.
        list?.forEach { value ->

            listItemWriter.writeString(value)

        }
    }
}
