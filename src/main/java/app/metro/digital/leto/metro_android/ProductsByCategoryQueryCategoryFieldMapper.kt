/*
 * Wraps Category.invoke as a ResponseFieldMapper; it produces the same result as
 * DataCategoryReader, offered as a mapper instance instead of a function.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Category
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryCategoryFieldMapper : ResponseFieldMapper<Category>  {
override fun map(reader: ResponseReader): Category {
  	return Category.invoke(reader)
  }
}
