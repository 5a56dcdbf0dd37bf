/*
 * Reads one list element as a nested object and hands that object's reader to CategoryValueReader,
 * which builds the CategoryValue.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryValue
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryValueListReader : Function1<ResponseReader.ListItemReader, CategoryValue> {

    override fun invoke (reader: ResponseReader.ListItemReader): CategoryValue
{
    return  reader.readObject<CategoryValue>( CategoryValueReader )
}
}
