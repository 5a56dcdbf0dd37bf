/*
 * Gson-mapped reply whose created flag is read from the JSON key created.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterUserInBbqResult(
    @SerializedName("created")
    var created: Boolean
)
