/*
 * Writes a nullable list of nullable CaptionSetting values in list order, passing each element's
 * marshaller to writeObject; a null element passes a null marshaller, and a null list writes
 * nothing.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseWriter

internal object IconCaptionSettingsWriter : Function2<List<CaptionSetting?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    captionSettings: List<CaptionSetting?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
        captionSettings?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
