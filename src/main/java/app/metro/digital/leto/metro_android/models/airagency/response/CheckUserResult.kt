/*
 * Carries one flag, read from the "found" key, telling whether a lookup matched.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class CheckUserResult(
    @SerializedName("found")
    var found: Boolean
)
