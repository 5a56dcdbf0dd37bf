/*
 * Contract for the remote stocks source: a one-shot fetch of bring-a-friend status, and an
 * agreement call that only signals completion or error.
 */
package app.metro.digital.leto.metro_android.stocks.data.datasource.remote

import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse

import io.reactivex.Completable
import io.reactivex.Single

interface StocksRemoteDataSourceApi {

    fun getBringAFriendSubStatus(): Single<BringAFriendResponse>

    fun sendAgreeBringAFriend(): Completable

}
