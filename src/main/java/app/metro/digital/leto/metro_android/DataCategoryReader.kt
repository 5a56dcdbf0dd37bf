/*
 * Builds a Category from a ResponseReader by delegating to Category.invoke, for use wherever a
 * reader function is expected.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Category
import com.apollographql.apollo.api.internal.ResponseReader

object DataCategoryReader : (ResponseReader) -> Category {
  override fun invoke(reader: ResponseReader): Category {
    return Category.invoke(reader)
  }
}
