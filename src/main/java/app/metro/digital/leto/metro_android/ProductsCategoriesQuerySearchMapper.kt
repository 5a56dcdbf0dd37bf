/*
 * Parses a search result through ProductsCategoriesQuery.Search and returns it untyped as Any?, so
 * callers must cast the result.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsCategoriesQuerySearchMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Search.invoke(responseReader)
}
