/*
 * Gson maps the JSON keys code, ERROR and result onto private fields; error stays untyped.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterUserInBlackFridayResponse(
    @SerializedName("code") private var code: Int,
    @SerializedName("ERROR") private var error: Any?,
    @SerializedName("result") private var result: RegisterUserInBbqResult
)
