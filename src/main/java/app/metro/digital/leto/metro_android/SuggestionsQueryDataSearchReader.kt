/*
 * Function-object form of SuggestionsQuery.Search.invoke, usable where Apollo expects a reader
 * function, such as readObject.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryDataSearchReader : Function1<ResponseReader, SuggestionsQuery.Search> {
  override fun invoke(reader: ResponseReader): SuggestionsQuery.Search = SuggestionsQuery.Search.invoke(reader)
}
