/*
 * Exposes Data parsing as an Apollo ResponseFieldMapper, where map hands the whole response reader
 * to Data.invoke and returns its result.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ProductsByCategoryQueryDataMapper : ResponseFieldMapper<ProductsByCategoryQuery.Data> {
    override fun map(responseReader: ResponseReader): ProductsByCategoryQuery.Data {
        return ProductsByCategoryQuery.Data.invoke(responseReader)
    }
}
