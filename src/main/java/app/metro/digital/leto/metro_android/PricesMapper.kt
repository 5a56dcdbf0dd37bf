/*
 * Lets any caller that expects Apollo's ResponseFieldMapper build a Prices value, passing the
 * ResponseReader straight to Prices.invoke and returning its result.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Prices
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.Prices
 */
class PricesMapper : ResponseFieldMapper<Prices> {
    override fun map(responseReader: ResponseReader): Prices {
        return Prices.invoke(responseReader)
    }
}
