/*
 * Lets Apollo map a ResponseReader into a caption setting by calling
 * SuggestionsQuery.CaptionSetting.invoke on it, adding no other logic.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CaptionSettingCompanionMapper : ResponseFieldMapper<SuggestionsQuery.CaptionSetting> {
    override fun map(responseReader: ResponseReader): SuggestionsQuery.CaptionSetting {
        return SuggestionsQuery.CaptionSetting.invoke(responseReader)
    }
}
