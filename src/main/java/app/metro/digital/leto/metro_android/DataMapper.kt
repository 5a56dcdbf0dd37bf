/*
 * Lets Apollo build GetProductCategoriesQuery's Data by passing the whole response reader to
 * Data's constructor, which does all the field reading.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader) : Data = Data(responseReader)
}
