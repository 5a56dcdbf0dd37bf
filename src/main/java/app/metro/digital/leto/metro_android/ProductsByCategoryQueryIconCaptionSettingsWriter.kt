/*
 * Writes caption settings in list order, each as an object item produced by its own marshaller; a
 * null list writes no items, and a null setting passes a null marshaller.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseWriter

import kotlin.Unit

object ProductsByCategoryQueryIconCaptionSettingsWriter : (List<CaptionSetting?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<CaptionSetting?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(
      	value_?.marshaller()
      )
    }
  }
}
