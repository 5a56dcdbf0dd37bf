/*
 * Lists the interval error codes the server can send; each is bound by Gson to its JSON string and
 * carries the Android string resource id shown to the user.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import app.metro.digital.leto.metro_android.R
import com.google.gson.annotations.SerializedName

// message holds the string resource id shown for the error
enum class IntervalErrorCode(val message: Int) {
    @SerializedName("has_restrictions")
    HAS_RESTRICTIONS(R.string.interval_error_has_restrictions),

    @SerializedName("blocked")
    BLOCKED(R.string.interval_error_blocked),

    @SerializedName("expired")
    EXPIRED(R.string.interval_error_expired),

    @SerializedName("unknown")
    UNKNOWN(R.string.interval_error_has_restrictions),

    @SerializedName("none")
    NONE(R.string.interval_error_none)
}
