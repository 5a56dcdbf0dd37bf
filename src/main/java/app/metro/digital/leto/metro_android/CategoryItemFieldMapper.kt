/*
 * Adapts CategoryItem's invoke to the ResponseFieldMapper interface, so a mapper instance can
 * build a CategoryItem from a response reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryItem
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryItemFieldMapper : ResponseFieldMapper<CategoryItem> {
    override fun map(responseReader: ResponseReader): CategoryItem {
        return CategoryItem.invoke(  responseReader)
    }
}
