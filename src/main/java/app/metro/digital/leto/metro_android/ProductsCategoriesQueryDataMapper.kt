/*
 * Parses the query's top-level Data from the response reader through ProductsCategoriesQuery.Data
 * and returns it as Any?, so callers cast it back.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsCategoriesQueryDataMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Data.invoke(responseReader)
}
