package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each attributes entry is a nested object that is read through SuggestionsQueryProductAttributeReader.
 */
internal object ProductAttributesItemReader : Function1<ResponseReader.ListItemReader,
    SuggestionsQuery.Attribute> {
  override fun invoke(reader: ResponseReader.ListItemReader): SuggestionsQuery.Attribute {
    return reader.readObject(SuggestionsQueryProductAttributeReader)
  }
}
