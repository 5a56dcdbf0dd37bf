/*
 * Writes the ProductsByArticleQuery variables storeId, size and, when defined, articles, which
 * goes through FieldFilterListWriter.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * [InputFieldMarshaller] implementation for provided variables.
 */
class ProductsByArticleQueryVariablesMarshaller(
  private val query: ProductsByArticleQuery
) : InputFieldMarshaller {
  /**
   * Writes provided operation variables to the [InputFieldWriter].
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("storeId", query.storeId)
    
    writer.writeInt("size", query.size)
    
    // An undefined articles input leaves the field out, while a defined null value still writes
    // it, with a null list writer.
    if (query.articles.defined) {
      writer.writeList("articles", query.articles.value?.let {
        FieldFilterListWriter(it)
      })
    }
  }
}
