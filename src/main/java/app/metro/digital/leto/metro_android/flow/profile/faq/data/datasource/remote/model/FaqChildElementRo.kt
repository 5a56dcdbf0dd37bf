package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonName

/**
 * Parcelable so it can travel in a Bundle. value must be present, while action and resolution may
 * be null.
 */
@Parcelize
data class FaqChildElementRo(
    @JsonName("type") val type: FaqChildElementType,
    @JsonName("value") val value: String,
    @JsonName("action") val action: String?,
    @JsonName("resolution") val resolution: String?
) : Parcelable
