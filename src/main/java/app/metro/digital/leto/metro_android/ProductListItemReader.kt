package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Product

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads each list element as a nested object through productReader.
 */
internal val productListItemReader = object : Function1<ListItemReader, Product> {
  override fun invoke(reader: ListItemReader): Product = reader.readObject(productReader)
}
