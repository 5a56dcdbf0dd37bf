/*
 * Gson model of one FAQ section: a title with its child entries, where the id and both timestamps
 * may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildRo

data class FaqRo(
    @SerializedName("faqs") val faqs: List<FaqChildRo>,
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
