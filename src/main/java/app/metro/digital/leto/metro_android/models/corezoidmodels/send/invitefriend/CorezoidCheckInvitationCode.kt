/*
 * Groups a phone, a code and a participant flag into one immutable value.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.invitefriend

data class CorezoidCheckInvitationCode(val phone: String,
                                       val code: String,
                                       val participant: Boolean)
