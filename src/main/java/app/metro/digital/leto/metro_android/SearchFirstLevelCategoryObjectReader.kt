/*
 * Reads one first-level category object by delegating to FirstLevelCategory.invoke. The search
 * list-item reader uses it for each element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchFirstLevelCategoryObjectReader : Function1<ResponseReader,
    ProductsCategoriesQuery.FirstLevelCategory> {
  override fun invoke(reader: ResponseReader) =
      ProductsCategoriesQuery.FirstLevelCategory.invoke(reader)
}
