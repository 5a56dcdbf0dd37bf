/*
 * Builds a CaptionSetting from an object reader via CaptionSetting.invoke;
 * IconCaptionSettingsReader hands it to readObject for every list element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseReader

internal object IconCaptionSettingReader : Function1<ResponseReader, CaptionSetting> {
  override fun invoke(reader: ResponseReader): CaptionSetting = CaptionSetting.invoke(reader)
}
