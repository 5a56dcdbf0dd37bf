package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import com.google.gson.annotations.SerializedName

// message holds the string resource id shown for the error
enum class IntervalErrorCode(val message: Int) {
    @SerializedName("has_restrictions")
    HAS_RESTRICTIONS(2132017426),

    @SerializedName("blocked")
    BLOCKED(2132017944),

    @SerializedName("expired")
    EXPIRED(2132017943),

    /**
     * Uses the same message value as HAS_RESTRICTIONS.
     */
    @SerializedName("unknown")
    UNKNOWN(2132017426),

    @SerializedName("none")
    NONE(2132017762)
}
