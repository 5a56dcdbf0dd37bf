/*
 * Writes caption setting colors as strings in list order; a null list writes nothing, and null
 * entries reach writeString unchanged.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

import kotlin.Unit

object CaptionSettingColorsWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value_ ->
      listItemWriter.writeString(value_)
    }
  }
}
