/*
 * Maps a response field to a ProductsByArticleQuery Search object by handing the ResponseReader to
 * Search.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchMapper : ResponseFieldMapper<Search> {
  override fun map(responseReader: ResponseReader) = Search.invoke(responseReader)
}
