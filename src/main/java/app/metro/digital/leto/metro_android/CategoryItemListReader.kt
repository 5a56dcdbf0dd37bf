/*
 * Reads one list element as a nested object and hands that object's reader to CategoryItemReader,
 * which builds the CategoryItem.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryItem
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryItemListReader : Function1<ResponseReader.ListItemReader, CategoryItem> {

    override fun invoke (reader: ResponseReader.ListItemReader): CategoryItem
{
    return  reader.readObject<CategoryItem>( CategoryItemReader )
}
}
