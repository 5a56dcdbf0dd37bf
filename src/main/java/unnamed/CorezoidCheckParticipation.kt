/*
 * Gson-mapped body holding one non-null phone string under the key "phone".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CorezoidCheckParticipation(
    @SerializedName("phone")
    val phone: String,
)
