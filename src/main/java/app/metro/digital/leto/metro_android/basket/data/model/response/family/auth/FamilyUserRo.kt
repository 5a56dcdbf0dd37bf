/*
 * Innermost auth model; Gson fills userHash from the user_hash key.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.auth

import com.google.gson.annotations.SerializedName

data class FamilyUserRo(
    @SerializedName("user_hash")
    val userHash: String
)
