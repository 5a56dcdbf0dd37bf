/*
 * Reads one list element as a nested object and builds an IconsStock from it, handing the fields
 * to IconsStockObjectReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.IconsStock
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object IconsStockListItemReader : Function1<ListItemReader, IconsStock> {
  override fun invoke(reader: ListItemReader): IconsStock = reader.readObject<IconsStock>(IconsStockObjectReader)
}
