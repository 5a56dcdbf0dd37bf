/*
 * Builds a CaptionSetting from a ResponseReader via SuggestionsQuery.CaptionSetting.invoke;
 * IconCaptionSettingsItemReader passes it to readObject for each list entry.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionsQueryIconCaptionSettingReader : Function1<ResponseReader, SuggestionsQuery.CaptionSetting> {
  override fun invoke(reader: ResponseReader): SuggestionsQuery.CaptionSetting =
      SuggestionsQuery.CaptionSetting.invoke(reader)
}
