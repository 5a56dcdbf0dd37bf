/*
 * Builds a CaptionSetting from a response reader through CaptionSetting.invoke;
 * IconCaptionSettingItemReader uses it to read each item of a caption setting list.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchBySlugQueryIconCaptionSettingReader : Function1<ResponseReader, SearchBySlugQuery.CaptionSetting>
    {
  override fun invoke(reader: ResponseReader): SearchBySlugQuery.CaptionSetting =
      SearchBySlugQuery.CaptionSetting.invoke(reader)
}
