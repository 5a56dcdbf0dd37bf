/*
 * Black Friday registration reply; its result reuses RegisterUserInBbqResult, so both flows share
 * the created flag.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class RegisterUserInBlackFridayResponse(
    @SerializedName("code") var code: Int,
    @SerializedName("ERROR") var error: Any?,
    @SerializedName("result") var result: RegisterUserInBbqResult
)
