package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Stock

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads each list element as a nested object through stockReader.
 */
internal val stockListItemReader = object : Function1<ListItemReader, Stock> {
  override fun invoke(reader: ListItemReader): Stock = reader.readObject(stockReader)
}
