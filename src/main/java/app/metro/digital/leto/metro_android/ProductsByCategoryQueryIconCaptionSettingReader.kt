package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses one caption setting object; ProductsByCategoryQueryIconCaptionSettingsReader applies it to each list element.
 */
object ProductsByCategoryQueryIconCaptionSettingReader : (ResponseReader) -> CaptionSetting {
  override fun invoke(reader: ResponseReader): CaptionSetting {
    return CaptionSetting.invoke(reader)
  }
}
