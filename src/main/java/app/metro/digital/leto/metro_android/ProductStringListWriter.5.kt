/*
 * Writes a list of nullable strings into a response list with one writeString call per element, in
 * list order; a null list writes nothing.
 */
package app.metro.digital.leto.metro_android

internal object ProductStringListWriter : (List<String?>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
        if(list == null) return

        list.forEach { listItemWriter.writeString(it) }
    }
}
