/*
 * Lets Apollo build an IconsStock through the ResponseFieldMapper interface by passing the
 * response reader straight to IconsStock.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconsStockFieldMapper : ResponseFieldMapper<SearchBySlugQuery.IconsStock> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.IconsStock? =
      SearchBySlugQuery.IconsStock.invoke(responseReader)
}
