/*
 * Carries a resend message and an optional blockExpiredAfter value, which is null by default.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

data class EmailResend(var message: String, var blockExpiredAfter: Int? = null)
