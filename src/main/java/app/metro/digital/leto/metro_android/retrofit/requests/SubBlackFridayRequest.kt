/*
 * Request body with a single boolean under the key "reminder_black_friday".
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import com.google.gson.annotations.SerializedName

data class SubBlackFridayRequest(
        @SerializedName("reminder_black_friday")
        val reminderBlackFriday: Boolean
)
