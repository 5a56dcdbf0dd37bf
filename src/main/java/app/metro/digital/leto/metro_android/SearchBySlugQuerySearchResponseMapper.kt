/*
 * Lets Apollo parse a SearchBySlugQuery Search object through a ResponseFieldMapper by handing the
 * reader to Search.invoke.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.SearchBySlugQuery.Search
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Search.invoke to ResponseFieldMapper; parsing rules stay in Search.invoke.
 */
class SearchBySlugQuerySearchResponseMapper : ResponseFieldMapper<Search> {
  /**
   * The class holds no fields, so one instance can serve repeated calls.
   */
  override fun map(responseReader: ResponseReader): Search = Search.invoke(responseReader)
}
