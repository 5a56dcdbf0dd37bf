/*
 * Fetches bring-a-friend promotion data from two remote APIs and returns it as RxJava Singles.
 * Invitation, participation and invitation-code checks go straight to the Corezoid manager. Promo
 * details come from the air agency API, are converted to domain objects by the mapper, and are
 * then narrowed to either their content or their active flag. Every chain subscribes on the io
 * scheduler from the injected Schedulers, so callers only choose where to observe the results.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.mapper.BringAFriendMapper
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.BringAFriendInfo
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ContentBringAFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyApi
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager

import io.reactivex.Single

class BringAFriendRemoteDataSource(
    private val corezoidApi: CorezoidRetrofitManager,
    private val airAgencyApi: AirAgencyApi,
    private val bringAFriendMapper: BringAFriendMapper,
    private val schedulers: Schedulers
) {

    fun inviteFriend(
        agentPhone: String,
        agentCard: String,
        invitedPhone: String
    ): Single<ResultInviteFriend> {
        // subscribeOn makes the subscription start on schedulers.io rather than on the
        // subscriber's thread, and the same is done for every request in this class.
        return corezoidApi.inviteFriend(agentPhone, agentCard, invitedPhone)
            .subscribeOn(schedulers.io)
    }

    fun checkParticipationBringFriend(phone: String): Single<ResultParticipationBring> {
        return corezoidApi.checkParticipationBringFriend(phone)
            .subscribeOn(schedulers.io)
    }

    fun checkInvitationCodeBringFriend(
        phone: String,
        code: String,
        participant: Boolean
    ): Single<ResultInviteFriend> {
        return corezoidApi.checkInvitationCodeBringFriend(phone, code, participant)
            .subscribeOn(schedulers.io)
    }

    /**
     * Content and state each build a fresh chain through getBringAFriendPromo, so asking for both
     * subscribes to the promo request twice unless the caller shares one result.
     */
    fun getBringAFriendPromoContent(): Single<ContentBringAFriend> {
        return getBringAFriendPromo()
            .map(BringAFriendInfo::content)
    }

    fun getBringAFriendPromoState(): Single<Boolean> {
        return getBringAFriendPromo()
            .map(BringAFriendInfo::isActive)
    }

    /**
     * Subscription starts on schedulers.io, and the mapper, which runs on the emitted value,
     * replaces absent response fields with defaults before the public methods narrow the result.
     */
    private fun getBringAFriendPromo(): Single<BringAFriendInfo> {
        return airAgencyApi.getBringAFriendPromo()
            .map(bringAFriendMapper::mapBringAFriend)
            .subscribeOn(schedulers.io)
    }

}
