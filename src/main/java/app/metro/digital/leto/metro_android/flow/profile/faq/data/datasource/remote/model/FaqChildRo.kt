package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.JsonName

/**
 * faqId may be null. elements is non-null but may be empty.
 */
@Parcelize
data class FaqChildRo(
    @JsonName("title") val title: String,
    @JsonName("faq_id") val faqId: Int?,
    @JsonName("element_list") val elements: List<FaqChildElementRo>
) : Parcelable
