/*
 * Exposes Products.invoke as a function value that builds a ProductsByArticleQuery Products object
 * from a ResponseReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Products

import com.apollographql.apollo.api.internal.ResponseReader

internal val productsReader = object : Function1<ResponseReader, Products> {
  override fun invoke(reader: ResponseReader): Products = Products.invoke(reader)
}
