/*
 * Gson-mapped and Parcelable FAQ entry: a required title, a faq_id that may be null, and an
 * ordered list of child elements.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FaqChildRo(
    @SerializedName("title") val title: String,
    @SerializedName("faq_id") val faqId: Int?,
    @SerializedName("element_list") val elements: List<FaqChildElementRo>
) : Parcelable
