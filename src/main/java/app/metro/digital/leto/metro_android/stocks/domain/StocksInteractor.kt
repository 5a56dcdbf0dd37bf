package app.metro.digital.leto.metro_android.stocks.domain

import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import app.metro.digital.leto.metro_android.stocks.data.repository.StocksRepository

import io.reactivex.Completable
import io.reactivex.Flowable

class StocksInteractor(private val stocksRepository: StocksRepository) {

    /**
     * toFlowable emits the single response and then completes. An error ends the stream.
     */
    fun getBringAFriendSubStatus(): Flowable<BringAFriendResponse> = stocksRepository.getBringAFriendSubStatus().toFlowable()

    /** Accepts the bring-a-friend terms for the signed-in customer (the rules screen's participate button). */
    fun sendAgreeBringAFriend(): Completable = stocksRepository.sendAgreeBringAFriend()

}
