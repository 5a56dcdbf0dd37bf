/*
 * Lets any caller that expects Apollo's ResponseFieldMapper build a CaptionSetting from a
 * ResponseReader: the reader goes straight to CaptionSetting.invoke, and its result is returned
 * unchanged.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper that maps the ResponseReader to ProductsByArticleQuery.CaptionSetting
 */
class CaptionSettingMapper : ResponseFieldMapper<CaptionSetting> {
    override fun map(responseReader: ResponseReader): CaptionSetting {
        return CaptionSetting.invoke(responseReader)
    }
}
