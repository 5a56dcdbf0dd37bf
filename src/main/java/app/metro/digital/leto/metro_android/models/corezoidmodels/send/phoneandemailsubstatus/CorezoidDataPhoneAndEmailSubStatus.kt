/*
 * Holds two optional notification flags, one for mobile and one for email, plus a mutable mode
 * string.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.phoneandemailsubstatus

data class CorezoidDataPhoneAndEmailSubStatus (
        val notifyByMobile: Boolean? = null,
        val notifyByEmail: Boolean? = null,
        var mode: String? = null
)
