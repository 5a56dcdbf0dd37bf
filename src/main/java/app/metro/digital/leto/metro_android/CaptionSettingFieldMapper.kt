/*
 * Exposes CaptionSetting.invoke as an Apollo ResponseFieldMapper, so code that expects a mapper
 * object can build a CaptionSetting from a ResponseReader.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.CaptionSetting
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CaptionSettingFieldMapper : ResponseFieldMapper<CaptionSetting>  {
override fun map(reader: ResponseReader): CaptionSetting {
  	return CaptionSetting.invoke(reader)
  }
}
