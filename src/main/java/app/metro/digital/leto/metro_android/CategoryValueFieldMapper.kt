/*
 * Adapts CategoryValue's invoke to the ResponseFieldMapper interface, so a mapper instance can
 * build a CategoryValue from a response reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ActionCategoriesQuery.CategoryValue
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryValueFieldMapper : ResponseFieldMapper<CategoryValue> {
    override fun map(responseReader: ResponseReader): CategoryValue {
        return CategoryValue.invoke(  responseReader)
    }
}
