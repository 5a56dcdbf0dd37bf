package app.metro.digital.leto.metro_android.stocks.domain

import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import app.metro.digital.leto.metro_android.stocks.data.repository.StocksRepository

import io.reactivex.Flowable

class StocksInteractor(private val stocksRepository: StocksRepository) {

    /**
     * toFlowable emits the single response and then completes. An error ends the stream.
     */
    fun getBringAFriendSubStatus(): Flowable<BringAFriendResponse> = stocksRepository.getBringAFriendSubStatus().toFlowable()

}
