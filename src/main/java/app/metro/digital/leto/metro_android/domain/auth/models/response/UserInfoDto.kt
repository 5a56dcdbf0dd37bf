/*
 * Holds a user's profile and account data, read by Gson from the JSON keys named in
 * SerializedName: contact details, card and customer numbers, two flags, an auth header, a
 * password and a list of events.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.response

import app.metro.digital.leto.metro_android.retrofit.response.UserEvent

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON then stay null, or false for the two flags.
 */
data class UserInfoDto(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("card") val card: String? = null,
    @SerializedName("custNo") val custNo: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("has_discount_coupon") val hasDiscountCoupon: Boolean = false,
    @SerializedName("reminder_black_friday") val reminderBlackFriday: Boolean = false,
    @SerializedName("authHeader") val authHeader: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("events") val events: List<UserEvent>? = null
)
