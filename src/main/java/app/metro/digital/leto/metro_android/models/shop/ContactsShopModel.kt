/*
 * Holds a phone and email pair, both nullable, that Gson maps from JSON and that is Parcelable.
 */
package app.metro.digital.leto.metro_android.models.shop

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize


@Parcelize
data class ContactsShopModel(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?
) : Parcelable
