/*
 * Builds one CaptionSetting from the reader of a nested object via CaptionSetting.invoke;
 * ProductsQueryIconCaptionSettingsReader passes it to readObject for each list element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryIconCaptionSettingReader :
    (ResponseReader) -> CaptionSetting {
    override fun invoke(reader: ResponseReader): CaptionSetting = CaptionSetting.invoke(reader)
}
