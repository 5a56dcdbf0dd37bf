/*
 * Serializes products into a response list by writing each element's marshaller as an object in
 * list order; null elements pass null, and a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

internal object SuggestionsQueryProductListWriter : (List<SuggestionsQuery.Product?>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<SuggestionsQuery.Product?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
        if(list == null) return

        list.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
