/*
 * Adapts the CaptionSetting companion's invoke factory to Apollo's ResponseFieldMapper interface,
 * so a response reader can be mapped into a CaptionSetting.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductsQueryCaptionSettingMapper : ResponseFieldMapper<CaptionSetting> {
    override fun map(responseReader: ResponseReader) = CaptionSetting.invoke(responseReader)
}
