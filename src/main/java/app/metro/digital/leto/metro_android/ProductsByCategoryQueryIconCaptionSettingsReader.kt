/*
 * Reads one caption settings list element: readObject opens the nested object, and
 * ProductsByCategoryQueryIconCaptionSettingReader builds the CaptionSetting from that nested
 * reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseReader

object ProductsByCategoryQueryIconCaptionSettingsReader : (ResponseReader.ListItemReader) -> CaptionSetting {
  override fun invoke(reader: ResponseReader.ListItemReader): CaptionSetting {
    return reader.readObject(
    	ProductsByCategoryQueryIconCaptionSettingReader
    )
  }
}
