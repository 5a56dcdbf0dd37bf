/*
 * Wraps Prices parsing as a function value, delegating straight to the Prices invoke factory with
 * the reader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object PricesFieldReader : (ResponseReader) -> ProductsByCategoryQuery.Prices {
    override fun invoke(reader: ResponseReader): ProductsByCategoryQuery.Prices {
        return ProductsByCategoryQuery.Prices.invoke(reader)
    }
}
