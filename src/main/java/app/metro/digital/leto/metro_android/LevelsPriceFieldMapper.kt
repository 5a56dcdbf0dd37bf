/*
 * Lets Apollo build a LevelsPrice through the ResponseFieldMapper interface by passing the
 * response reader straight to LevelsPrice.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LevelsPriceFieldMapper : ResponseFieldMapper<SearchBySlugQuery.LevelsPrice> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.LevelsPrice? =
      SearchBySlugQuery.LevelsPrice.invoke(responseReader)
}
