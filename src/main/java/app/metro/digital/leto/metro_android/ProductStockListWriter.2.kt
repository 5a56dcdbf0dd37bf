package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ProductStockListWriter : Function2<List<ProductsByCategoryQuery.Stock?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ProductsByCategoryQuery.Stock?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element is not skipped but written with a null
    // marshaller.
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
