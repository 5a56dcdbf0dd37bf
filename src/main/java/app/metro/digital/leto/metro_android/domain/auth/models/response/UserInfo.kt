/*
 * Holds a user's profile, card and auth data. Every field except the two flags is nullable and
 * defaults to null, so a partially filled instance is valid.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.response

import app.metro.digital.leto.metro_android.retrofit.response.UserEvent

data class UserInfo(
    val phone: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val card: String? = null,
    val custNo: String? = null,
    val id: String? = null,
    val hasDiscountCoupon: Boolean = false,
    val reminderBlackFriday: Boolean = false,
    val authHeader: String? = null,
    val password: String? = null,
    val events: List<UserEvent>? = null,
) {
    /**
     * Puts the last name, then a newline, then the first name. String.format prints a null as
     * "null", so lastName null and firstName "X" give "null\nX".
     */
    val fullName: String
        get() = String.format("%s\n%s", lastName, firstName)
}
