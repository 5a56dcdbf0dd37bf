package unnamed

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildRo

/**
 * The id and both timestamps may be absent. The faqs and title fields are required.
 */
data class FaqRo(
    @JsonName("faqs") val faqs: List<FaqChildRo>,
    @JsonName("id") val id: Int?,
    @JsonName("title") val title: String,
    @JsonName("created_at") val createdAt: String?,
    @JsonName("updated_at") val updatedAt: String?,
)
