/*
 * Maps a response field to a ProductsByArticleQuery Products object by handing the ResponseReader
 * to Products.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Products

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsMapper : ResponseFieldMapper<Products> {
  override fun map(responseReader: ResponseReader) = Products.invoke(responseReader)
}
