/*
 * Wraps the Corezoid API calls for the Metropolis state, history and item catalog as Singles that
 * subscribe on the io scheduler and fail with a timeout after 15 seconds. The three read calls
 * replace any error, including that timeout, with a default model from the factory, so their
 * subscribers get a value instead of an error. addItem and removeItem have no such fallback and
 * pass their errors on.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.AddItemQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.DateQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceLinesDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceNewDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisCatalogDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisResultDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.RemoveItemQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisFactory
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class MetropolisRemoteDataSource(
    private val corezoidApi: CorezoidApi,
    private val schedulers: Schedulers,
    private val metropolisFactory: MetropolisFactory
) : MetropolisRemoteDataSourceApi {

    /**
     * The factory builds the default model every time this method is called, even when the request
     * later succeeds, because onErrorReturnItem takes a ready value.
     */
    override fun getMetropolisState(): Single<MetropolisBalanceNewDto> =
        corezoidApi.getMetropolisState().subscribeOn(schedulers.io).timeout(
            MAX_TIME_FOR_WAITING_METROPOLIS,
            TimeUnit.SECONDS
        ).onErrorReturnItem(metropolisFactory.createDefaultMetropolisBalanceNewDtoModel())

    override fun getMetropolisHistory(dateQuery: DateQuery): Single<MetropolisBalanceLinesDto> =
        corezoidApi.getMetropolisHistory(dateQuery).subscribeOn(schedulers.io).timeout(
            MAX_TIME_FOR_WAITING_METROPOLIS,
            TimeUnit.SECONDS
        ).onErrorReturnItem(metropolisFactory.createDefaultMetropolisBalanceLinesDtoModel())

    override fun getListOfItems(): Single<MetropolisCatalogDto> = corezoidApi.getListOfItems()
        .subscribeOn(schedulers.io)
        .timeout(MAX_TIME_FOR_WAITING_METROPOLIS, TimeUnit.SECONDS)
        .onErrorReturnItem(metropolisFactory.createDefaultMetropolisCatalogDtoModel())

    /**
     * With no fallback, a failed or timed-out request reaches the subscriber as an error, so
     * callers must handle it.
     */
    override fun addItem(addItemQuery: AddItemQuery): Single<MetropolisResultDto> =
        corezoidApi.addItem(addItemQuery).subscribeOn(schedulers.io).timeout(
            MAX_TIME_FOR_WAITING_METROPOLIS,
            TimeUnit.SECONDS
        )

    override fun removeItem(removeItemQuery: RemoveItemQuery): Single<MetropolisResultDto> =
        corezoidApi.removeItem(removeItemQuery).subscribeOn(schedulers.io).timeout(
            MAX_TIME_FOR_WAITING_METROPOLIS,
            TimeUnit.SECONDS
        )

    private companion object {
        // Seconds, paired with TimeUnit.SECONDS in every call.
        const val MAX_TIME_FOR_WAITING_METROPOLIS = 15L
    }
}
