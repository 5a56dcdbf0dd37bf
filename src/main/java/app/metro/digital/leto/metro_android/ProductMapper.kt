/*
 * Lets any caller that expects Apollo's ResponseFieldMapper build a Product, passing the
 * ResponseReader straight to Product.invoke and returning its result.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Product
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.Product
 */
class ProductMapper : ResponseFieldMapper<Product> {
    override fun map(responseReader: ResponseReader): Product {
        return Product.invoke(responseReader)
    }
}
