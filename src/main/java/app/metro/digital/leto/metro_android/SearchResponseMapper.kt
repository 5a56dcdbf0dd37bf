/*
 * Maps a response reader to ActionCategoriesQuery.Search by passing the reader to the Search
 * constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchResponseMapper : ResponseFieldMapper<ActionCategoriesQuery.Search> {
  override fun map(responseReader: ResponseReader): ActionCategoriesQuery.Search = ActionCategoriesQuery.Search(responseReader)
}
