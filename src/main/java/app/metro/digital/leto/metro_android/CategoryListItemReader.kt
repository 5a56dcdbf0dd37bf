/*
 * Reads one list element as a nested object via CategoryReader and casts the result to
 * SuggestionsQuery.Category.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryListItemReader : (ResponseReader.ListItemReader) -> SuggestionsQuery.Category {
    override fun invoke(reader: ResponseReader.ListItemReader):
            SuggestionsQuery.Category = reader.readObject(CategoryReader) as SuggestionsQuery.Category
}
