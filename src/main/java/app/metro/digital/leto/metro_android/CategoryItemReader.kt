/*
 * Builds a CategoryItem from a response reader by calling CategoryItem's invoke;
 * CategoryItemListReader passes it to readObject.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryItem
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryItemReader : Function1<ResponseReader, CategoryItem> {

    override fun invoke (reader: ResponseReader): CategoryItem
{
    return  CategoryItem.invoke( reader  )
}
}
