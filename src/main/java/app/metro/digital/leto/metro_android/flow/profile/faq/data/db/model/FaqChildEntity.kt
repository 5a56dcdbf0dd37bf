/*
 * Groups one titled FAQ section with its ordered elements as a parcelable value.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * faqId may be null; elements is required by the constructor but may be empty.
 */
@Parcelize
data class FaqChildEntity(

    @SerializedName("title")
    val title: String,

    @SerializedName("faqId")
    val faqId: Int?,

    @SerializedName("elements")
    val elements: List<FaqChildElementEntity>
) : Parcelable
