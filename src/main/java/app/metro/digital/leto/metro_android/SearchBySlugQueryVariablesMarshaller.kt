package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException
import kotlin.jvm.Throws

class SearchBySlugQueryVariablesMarshaller(
  private val query: SearchBySlugQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // storeId and size are always written, so only slug can be absent from the sent variables.
    writer.writeInt("storeId", query.storeId)
    // slug is an optional input and is only written when it was set
    if (query.slug.defined) {
      writer.writeString("slug", query.slug.value)
    }
    writer.writeInt("size", query.size)
  }
}
