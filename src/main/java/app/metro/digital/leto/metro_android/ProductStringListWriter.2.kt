package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ProductStringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Same as IconStringListWriter: a null list writes nothing, and list order is kept.
    list?.forEach { it -> listItemWriter.writeString(it) }
  }
}
