/*
 * Reads each list item as a nested object and builds a CaptionSetting through
 * SearchBySlugQueryIconCaptionSettingReader, which hands the reader to CaptionSetting.invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object IconCaptionSettingItemReader : Function1<ResponseReader.ListItemReader,
    SearchBySlugQuery.CaptionSetting?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchBySlugQuery.CaptionSetting? =
      reader.readObject<SearchBySlugQuery.CaptionSetting>(SearchBySlugQueryIconCaptionSettingReader)
}
