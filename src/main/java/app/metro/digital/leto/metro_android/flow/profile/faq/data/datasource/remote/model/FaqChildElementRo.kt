/*
 * Gson-mapped and Parcelable element of a FAQ entry. Its type marks it as text or image, value is
 * required, and action and resolution may be null.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FaqChildElementRo(
    @SerializedName("type") val type: FaqChildElementType,
    @SerializedName("value") val value: String,
    @SerializedName("action") val action: String?,
    @SerializedName("resolution") val resolution: String?
) : Parcelable
