package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape as ProductsCategoriesQueryIconMapper but yields Icon1, and the result still needs a cast.
 */
class Icon1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      ProductsCategoriesQuery.Icon1.invoke(responseReader)
}
