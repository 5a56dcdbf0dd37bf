/*
 * Lets Apollo build a SearchBySlugQuery CaptionSetting through the ResponseFieldMapper interface
 * by passing the response reader straight to CaptionSetting.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQueryCaptionSettingFieldMapper : ResponseFieldMapper<SearchBySlugQuery.CaptionSetting> {
  override fun map(responseReader: ResponseReader): SearchBySlugQuery.CaptionSetting? =
      SearchBySlugQuery.CaptionSetting.invoke(responseReader)
}
