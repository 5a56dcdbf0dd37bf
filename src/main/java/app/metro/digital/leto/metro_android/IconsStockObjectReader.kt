/*
 * Builds an IconsStock from the current response object by passing the reader straight to
 * IconsStock.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.IconsStock
import com.apollographql.apollo.api.internal.ResponseReader

internal object IconsStockObjectReader : Function1<ResponseReader, IconsStock> {
  override fun invoke(reader: ResponseReader): IconsStock = IconsStock.invoke(reader)
}
