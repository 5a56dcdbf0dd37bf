/*
 * Reads one CaptionSetting list element by asking the list-item reader for a nested object and
 * letting IconCaptionSettingReader build it from that object's reader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseReader

internal object IconCaptionSettingsReader : Function1<ResponseReader.ListItemReader, CaptionSetting>
    {
  override fun invoke(reader: ResponseReader.ListItemReader): CaptionSetting =
      reader.readObject(IconCaptionSettingReader)
}
