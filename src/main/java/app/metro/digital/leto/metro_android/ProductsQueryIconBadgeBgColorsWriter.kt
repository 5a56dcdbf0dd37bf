/*
 * Writes an icon badge's background color strings through a list item writer, one writeString call
 * per element, keeping list order.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductsQueryIconBadgeBgColorsWriter :
    Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and an empty list also produces no writes.
        if (list != null) {
            for (item in list) {
                listItemWriter.writeString(item)
            }
        }
    }
}
