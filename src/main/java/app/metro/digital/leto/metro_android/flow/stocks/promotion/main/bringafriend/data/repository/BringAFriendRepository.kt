/*
 * Declares the asynchronous operations of the bring-a-friend promotion: inviting a number,
 * checking participation, checking an invitation code, and loading promo content and its on/off
 * state. Each call returns an RxJava Single, so a subscriber gets exactly one value or one error.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ContentBringAFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring

import io.reactivex.Single

interface BringAFriendRepository {

    fun inviteFriend(agentPhone: String, agentCard: String,
                     invitedPhone: String): Single<ResultInviteFriend>

    fun checkParticipationBringFriend(phone: String): Single<ResultParticipationBring>

    fun checkInvitationCodeBringFriend(phone: String, code: String, participant: Boolean): Single<ResultInviteFriend>

    fun getBringAFriendContent(): Single<ContentBringAFriend>

    fun getBringAFriendState() : Single<Boolean>
}
