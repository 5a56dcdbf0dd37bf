/*
 * Repository that forwards both bring-a-friend calls to the injected data source with no caching
 * or mapping, so any scheduling the source applies carries through unchanged.
 */
package app.metro.digital.leto.metro_android.stocks.data.repository

import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import app.metro.digital.leto.metro_android.stocks.data.datasource.remote.StocksRemoteDataSourceApi

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Takes the interface rather than the concrete class, so any StocksRemoteDataSourceApi
 * implementation, including a fake, can be passed in.
 */
class StocksRepository(private val stocksRemoteDataSource: StocksRemoteDataSourceApi) {

    fun getBringAFriendSubStatus(): Single<BringAFriendResponse> =
        stocksRemoteDataSource.getBringAFriendSubStatus()

    fun sendAgreeBringAFriend(): Completable = stocksRemoteDataSource.sendAgreeBringAFriend()


}
