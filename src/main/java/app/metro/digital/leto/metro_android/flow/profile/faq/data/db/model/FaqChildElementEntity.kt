/*
 * Holds one FAQ element as a parcelable value, with Gson JSON keys equal to the property names.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model

import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildElementType

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqChildElementEntity(

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: FaqChildElementType,

    @SerializedName("value")
    val value: String,

    @SerializedName("action")
    val action: String?,

    @SerializedName("resolution")
    val resolution: String?
) : Parcelable
