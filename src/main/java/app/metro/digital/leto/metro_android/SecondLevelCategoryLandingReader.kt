/*
 * Function object that builds a ProductsCategoriesQuery.Landing from a ResponseReader by
 * delegating to Landing.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SecondLevelCategoryLandingReader : Function1<ResponseReader, ProductsCategoriesQuery.Landing> {
  override fun invoke(reader: ResponseReader) = ProductsCategoriesQuery.Landing.invoke(reader)
}
