/*
 * Groups the agent's phone and card with the invited person's phone for one invitation request.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity

class InviteFriendParams (
    val agentPhone: String,
    val userCard: String,
    val invitedPhone: String
)
