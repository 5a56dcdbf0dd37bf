/*
 * Converts a ResponseReader into an Icon via SuggestionsQuery.Icon.invoke; ProductIconsItemReader
 * uses it with readObject per list entry.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryProductIconReader : Function1<ResponseReader, SuggestionsQuery.Icon> {
  override fun invoke(reader: ResponseReader): SuggestionsQuery.Icon =
      SuggestionsQuery.Icon.invoke(reader)
}
