/*
 * Implements Apollo's ResponseFieldMapper for ProductsByCategoryQuery.Data by handing the reader
 * straight to Data.invoke, with no extra processing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsByCategoryQueryDataFieldMapper : ResponseFieldMapper<Data>  {
override fun map(reader: ResponseReader): Data {
  	return Data.invoke(reader)
  }
}
