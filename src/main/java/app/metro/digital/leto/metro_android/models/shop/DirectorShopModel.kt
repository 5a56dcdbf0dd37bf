/*
 * Holds a name, email and phone, each nullable and mutable, that Gson maps from JSON; @Expose
 * keeps them when unannotated fields are excluded.
 */
package app.metro.digital.leto.metro_android.models.shop

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize


@Parcelize
data class DirectorShopModel(
    @SerializedName("name")
    @Expose
    var name: String?,
    @SerializedName("email")
    @Expose
    var email: String?,
    @SerializedName("phone")
    @Expose
    var phone: String?
) : Parcelable
