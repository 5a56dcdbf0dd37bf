/*
 * Adapts Category's invoke to the ResponseFieldMapper interface, so a mapper instance can build a
 * Category from a response reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.Category
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryFieldMapper : ResponseFieldMapper<Category> {
    override fun map(responseReader: ResponseReader): Category {
        return Category.invoke(  responseReader)
    }
}
