/*
 * A function object that parses a PricesPerUnit from a ResponseReader by forwarding the reader
 * unchanged to PricesPerUnit.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

object PricesPerUnitFieldReader : (ResponseReader) -> ProductsByCategoryQuery.PricesPerUnit {
    override fun invoke(reader: ResponseReader): ProductsByCategoryQuery.PricesPerUnit {
        return ProductsByCategoryQuery.PricesPerUnit.invoke(reader)
    }
}
