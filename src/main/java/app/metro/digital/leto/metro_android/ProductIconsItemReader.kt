package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each icons entry is a nested object that is read through SuggestionsQueryProductIconReader.
 */
internal object ProductIconsItemReader : Function1<ResponseReader.ListItemReader,
    SuggestionsQuery.Icon> {
  override fun invoke(reader: ResponseReader.ListItemReader): SuggestionsQuery.Icon {
    return reader.readObject(SuggestionsQueryProductIconReader)
  }
}
