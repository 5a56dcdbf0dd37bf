package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductIconsListReader : Function1<ResponseReader.ListItemReader,
    ProductsByCategoryQuery.Icon> {
  /**
   * Each list element is read as a nested object through ProductsByCategoryQueryProductIconReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ProductsByCategoryQueryProductIconReader)
}
