/*
 * Reads one second-level category object by delegating to SecondLevelCategory.invoke. The
 * list-item reader below uses it for each nested element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstLevelCategorySecondLevelCategoryObjectReader : Function1<ResponseReader,
    ProductsCategoriesQuery.SecondLevelCategory> {
  override fun invoke(reader: ResponseReader) =
      ProductsCategoriesQuery.SecondLevelCategory.invoke(reader)
}
