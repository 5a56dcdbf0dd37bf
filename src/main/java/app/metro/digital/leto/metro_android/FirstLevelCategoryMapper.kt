/*
 * Parses a first-level category through ProductsCategoriesQuery.FirstLevelCategory and returns it
 * untyped as Any?, so each caller has to cast the result back.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FirstLevelCategoryMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.FirstLevelCategory.invoke(responseReader)
}
