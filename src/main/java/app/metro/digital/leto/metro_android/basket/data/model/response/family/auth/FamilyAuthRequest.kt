/*
 * Body with one string field, serialized by Gson under mobile_uid.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.auth

import com.google.gson.annotations.SerializedName

data class FamilyAuthRequest (
    @SerializedName("mobile_uid")
    val mobileUid: String
)
