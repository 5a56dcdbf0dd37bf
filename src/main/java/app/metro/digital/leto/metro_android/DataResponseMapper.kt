/*
 * Turns a response reader into ActionCategoriesQuery.Data by handing the reader to the Data
 * constructor, which reads the fields.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<ActionCategoriesQuery.Data> {
  override fun map(responseReader: ResponseReader): ActionCategoriesQuery.Data = ActionCategoriesQuery.Data(responseReader)
}
