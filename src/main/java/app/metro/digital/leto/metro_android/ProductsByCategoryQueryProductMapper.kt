/*
 * Lets Apollo map a Product field by passing the reader to ProductsByCategoryQuery.Product.invoke
 * and returning the Product that call builds.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryProductMapper : ResponseFieldMapper<ProductsByCategoryQuery.Product> {
  override fun map(reader: ResponseReader): ProductsByCategoryQuery.Product =
      ProductsByCategoryQuery.Product.invoke(reader)
}
