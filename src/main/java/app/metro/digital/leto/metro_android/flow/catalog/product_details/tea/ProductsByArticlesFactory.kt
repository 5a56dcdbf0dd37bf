/*
 * Wraps a Resource into a ProductsByArticles message; as a stateless object, one instance fits
 * wherever the function type is expected.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.ProductsByArticles

internal object ProductsByArticlesFactory : (@JvmSuppressWildcards Resource) -> ProductsByArticles {

    override fun invoke(productsByArticlesUseCase: Resource): ProductsByArticles {
        return ProductsByArticles(productsByArticlesUseCase)
    }
}
