/*
 * Serializes suggestions the same way: each element's marshaller goes to writeObject in list
 * order, null elements pass null, and a null list returns before any write.
 */
package app.metro.digital.leto.metro_android

internal object SearchSuggestionListWriter :
        (List<SuggestionsQuery.Suggestion?>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<SuggestionsQuery.Suggestion?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
        if(list == null) return

        list.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
