/*
 * Carries the user's phone number, written by Gson as phone_number.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class UserInfoQuery(
    @SerializedName("phone_number")
    private val phone: String
)
