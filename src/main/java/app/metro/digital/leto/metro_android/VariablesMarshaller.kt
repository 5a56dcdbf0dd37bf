/*
 * Writes the query's variables: storeId is always written as an Int, while asTree is added only
 * under the condition below.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query:ActionCategoriesQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("storeId", query.storeId )
    // asTree is only sent when it was explicitly set
    if (query.asTree.defined) {
      writer.writeBoolean("asTree",query.asTree.value )
    }
  }
}
