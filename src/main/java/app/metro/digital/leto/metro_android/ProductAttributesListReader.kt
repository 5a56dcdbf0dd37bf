package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductAttributesListReader : Function1<ResponseReader.ListItemReader,
    ProductsByCategoryQuery.Attribute> {
  /**
   * Each list element is read as a nested object through ProductsByCategoryQueryProductAttributeReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(ProductsByCategoryQueryProductAttributeReader)
}
