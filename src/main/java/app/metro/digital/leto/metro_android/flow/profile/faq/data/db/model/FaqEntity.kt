package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model

import unnamed.SerializedName

/**
 * Not Parcelable, unlike its children; only faqs is non-null, and it may be empty.
 */
data class FaqEntity(

    @SerializedName("faqs")
    val faqs: List<FaqChildEntity>,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("updatedAt")
    val updatedAt: String?
)
