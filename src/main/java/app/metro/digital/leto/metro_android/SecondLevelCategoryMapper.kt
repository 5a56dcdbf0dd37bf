/*
 * Parses a second-level category through ProductsCategoriesQuery.SecondLevelCategory and returns
 * it untyped as Any?, so each caller must cast it.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SecondLevelCategoryMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.SecondLevelCategory.invoke(responseReader)
}
