/*
 * Writes each CategoryValue of a list as one object item through that value's marshaller, in list
 * order; a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryValue
import com.apollographql.apollo.api.internal.ResponseWriter

object CategoryValuesWriter : Function2<List<CategoryValue?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(list: List<CategoryValue?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null element yields a null marshaller, which is still written rather than skipped.
        list?.forEach { value ->

            listItemWriter.writeObject(value?.marshaller())

        }
    }
}
