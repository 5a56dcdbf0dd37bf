/*
 * Bundles an agent phone and card with an invited phone; only invited_phone is reassignable.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.invitefriend

data class CorezoidInviteFriend(val agent_phone: String,
                                val agent_card: String,
                                var invited_phone: String)
