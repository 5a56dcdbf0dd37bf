/*
 * Writes the query's variables into an InputFieldWriter: storeId on every call, and asTree only
 * when it is defined.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class ProductsCategoriesQueryVariablesMarshaller(
  private val query: ProductsCategoriesQuery
) : InputFieldMarshaller {
  /**
   * The annotation declares the exception for Java callers, and any IOException from the writer
   * propagates out of marshal.
   */
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("storeId", query.storeId)
    // asTree is only sent when it was explicitly set
    if (query.asTree.defined) {
      writer.writeBoolean("asTree", query.asTree.value)
    }
  }
}
