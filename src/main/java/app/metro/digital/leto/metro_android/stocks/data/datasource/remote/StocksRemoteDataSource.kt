/*
 * Implements the remote stocks source by handing the bring-a-friend status query and the agreement
 * call to the authenticated request interface. Each call is subscribed on the io scheduler from
 * the injected Schedulers.
 */
package app.metro.digital.leto.metro_android.stocks.data.datasource.remote

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse

import io.reactivex.Completable
import io.reactivex.Single

class StocksRemoteDataSource(
    private val schedulers: Schedulers,
    private val authManager: AuthRequestInterface
) : StocksRemoteDataSourceApi {

    /**
     * subscribeOn only moves the subscription, so results also arrive on that io thread unless the
     * caller adds observeOn.
     */
    override fun getBringAFriendSubStatus(): Single<BringAFriendResponse> =
        authManager.getBringAFriendSubStatus()
            .subscribeOn(schedulers.io)

    override fun sendAgreeBringAFriend(): Completable =
        authManager.sendAgreeBringAFriend()
            .subscribeOn(schedulers.io)
}
