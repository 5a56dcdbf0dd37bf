/*
 * Serializes stock entries into a response list: each element's marshaller goes to writeObject in
 * list order, a null element passes null, and a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

internal object SuggestionsQueryProductStockListWriter :
        (List<SuggestionsQuery.Stock?>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<SuggestionsQuery.Stock?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
        if(list == null) return

        list.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
