/*
 * Lets any caller that expects Apollo's ResponseFieldMapper build a PricesPerUnit value, passing
 * the ResponseReader straight to PricesPerUnit.invoke and returning its result unchanged.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.PricesPerUnit
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.PricesPerUnit
 */
class PricesPerUnitMapper : ResponseFieldMapper<PricesPerUnit> {
    override fun map(responseReader: ResponseReader): PricesPerUnit {
        return PricesPerUnit.invoke(responseReader)
    }
}
