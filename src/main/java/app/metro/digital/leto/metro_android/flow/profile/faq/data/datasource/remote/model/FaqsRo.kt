/*
 * Gson model for the remote FAQ response, reading the theme list stored under the "faq_themes"
 * key.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import com.google.gson.annotations.SerializedName
import unnamed.FaqRo

data class FaqsRo(
    @SerializedName("faq_themes")
    val faqs: List<FaqRo>
)
