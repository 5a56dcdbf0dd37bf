/*
 * Reads one list element as a nested object and builds a Product from it through
 * ProductObjectReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SearchBySlugQueryProductListItemReader : Function1<ListItemReader, Product> {
  override fun invoke(reader: ListItemReader): Product = reader.readObject<Product>(ProductObjectReader)
}
