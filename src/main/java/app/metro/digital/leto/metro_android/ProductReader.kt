/*
 * Exposes Product.invoke as a function value that builds a ProductsByArticleQuery Product from a
 * ResponseReader; productListItemReader uses it for list items.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Product

import com.apollographql.apollo.api.internal.ResponseReader

internal val productReader = object : Function1<ResponseReader, Product> {
  override fun invoke(reader: ResponseReader): Product = Product.invoke(reader)
}
