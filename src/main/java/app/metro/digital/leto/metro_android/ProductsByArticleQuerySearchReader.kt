/*
 * Builds a Search from an object reader by delegating to Search.invoke, returning whatever that
 * call produces.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Search
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsByArticleQuerySearchReader : Function1<ResponseReader, Search> {
  override fun invoke(reader: ResponseReader): Search = Search.invoke(reader)
}
