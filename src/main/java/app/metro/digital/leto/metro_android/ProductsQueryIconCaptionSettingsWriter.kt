/*
 * Writes an icon's caption settings list as nested objects, using each CaptionSetting's own
 * marshaller for its fields.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductsQueryIconCaptionSettingsWriter :
    Function2<List<CaptionSetting?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CaptionSetting?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; each element of a non-null list gets one writeObject call.
        if (list != null) {
            for (item in list) {
                // A null element yields a null marshaller, which is still passed to writeObject,
                // so the list position is kept.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
