/*
 * Implements the repository by forwarding every call to BringAFriendRemoteDataSource with its
 * arguments unchanged. It keeps no state of its own and does no caching or mapping. The Singles
 * come back exactly as the data source builds them, so threading and error handling are left to
 * whoever subscribes.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.repository

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.datasource.BringAFriendRemoteDataSource
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ContentBringAFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring

import io.reactivex.Single

class BringAFriendRepositoryImpl(
    private val bringAFriendRemoteDataSource: BringAFriendRemoteDataSource
) : BringAFriendRepository {

    override fun inviteFriend(agentPhone: String, agentCard: String, invitedPhone: String): Single<ResultInviteFriend> =
        bringAFriendRemoteDataSource.inviteFriend(agentPhone, agentCard, invitedPhone)

    override fun checkParticipationBringFriend(phone: String): Single<ResultParticipationBring> =
        bringAFriendRemoteDataSource.checkParticipationBringFriend(phone)

    override fun checkInvitationCodeBringFriend(phone: String, code: String, participant: Boolean): Single<ResultInviteFriend> =
        bringAFriendRemoteDataSource.checkInvitationCodeBringFriend(phone, code, participant)

    /**
     * The content and state calls go to the data source's getBringAFriendPromo methods, so a
     * rename on either side must be mirrored here.
     */
    override fun getBringAFriendContent(): Single<ContentBringAFriend> =
        bringAFriendRemoteDataSource.getBringAFriendPromoContent()

    override fun getBringAFriendState(): Single<Boolean> =
        bringAFriendRemoteDataSource.getBringAFriendPromoState()
}
