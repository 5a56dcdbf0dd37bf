/*
 * Parses the first Icon type through ProductsCategoriesQuery.Icon and returns it untyped as Any?,
 * so callers must cast it.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsCategoriesQueryIconMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Icon.invoke(responseReader)
}
