/*
 * Builds an Attribute via SuggestionsQuery.Attribute.invoke; ProductAttributesItemReader hands
 * this object to readObject to parse each list entry.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryProductAttributeReader : Function1<ResponseReader, SuggestionsQuery.Attribute> {
  override fun invoke(reader: ResponseReader): SuggestionsQuery.Attribute =
      SuggestionsQuery.Attribute.invoke(reader)
}
