package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list entry is a nested object that is read through SuggestionsQueryIconCaptionSettingReader.
 */
internal object IconCaptionSettingsItemReader : Function1<ResponseReader.ListItemReader,
    SuggestionsQuery.CaptionSetting> {
  override fun invoke(reader: ResponseReader.ListItemReader): SuggestionsQuery.CaptionSetting {
    return reader.readObject(SuggestionsQueryIconCaptionSettingReader)
  }
}
