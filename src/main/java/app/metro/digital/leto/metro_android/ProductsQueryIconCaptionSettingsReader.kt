/*
 * Reads each element of an icon's caption settings list as a nested object, handing it to
 * ProductsQueryIconCaptionSettingReader, which builds the CaptionSetting.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryIconCaptionSettingsReader :
    (ResponseReader.ListItemReader) -> CaptionSetting {
    override fun invoke(reader: ResponseReader.ListItemReader): CaptionSetting =
        reader.readObject(ProductsQueryIconCaptionSettingReader)
}
