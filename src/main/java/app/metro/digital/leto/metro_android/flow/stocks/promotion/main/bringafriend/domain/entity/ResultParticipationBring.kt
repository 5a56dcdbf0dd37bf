/*
 * Outcome of joining the promotion: either success or an unspecified error.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity

sealed class ResultParticipationBring {
    object Success : ResultParticipationBring()
    object UnknownError : ResultParticipationBring()
}
