/*
 * Exposes the Data constructor as a ResponseFieldMapper, so a response reader can be turned into
 * the query's top-level Data object.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object ProductsCategoriesQueryDataFieldMapper : ResponseFieldMapper<ProductsCategoriesQuery.Data> {
  public override fun map(responseReader: ResponseReader): ProductsCategoriesQuery.Data =
      ProductsCategoriesQuery.Data(responseReader)
}
