/*
 * Writes each CategoryItem of a list as one object item through that item's marshaller, in list
 * order; a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryItem
import com.apollographql.apollo.api.internal.ResponseWriter

object CategoryItemsWriter : Function2<List<CategoryItem?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(list: List<CategoryItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null element yields a null marshaller, which is still written rather than skipped.
        list?.forEach { value ->

            listItemWriter.writeObject(value?.marshaller())

        }
    }
}
