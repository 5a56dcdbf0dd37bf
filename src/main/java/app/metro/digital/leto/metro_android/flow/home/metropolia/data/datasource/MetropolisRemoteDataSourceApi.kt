/*
 * Declares the remote operations for the Metropolis feature: reading the current state, reading
 * history for a date query, listing catalog items, and adding or removing an item. Each one
 * returns a Single, so a call emits one result or an error. The shown implementation adds io
 * scheduling, a 15-second timeout and, for the reads, default fallbacks.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.datasource

import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.AddItemQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.DateQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceLinesDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceNewDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisCatalogDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisResultDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.RemoveItemQuery

import io.reactivex.Single

interface MetropolisRemoteDataSourceApi {
    fun getMetropolisState(): Single<MetropolisBalanceNewDto>
    fun getMetropolisHistory(dateQuery: DateQuery): Single<MetropolisBalanceLinesDto>
    fun getListOfItems(): Single<MetropolisCatalogDto>
    fun addItem(addItemQuery: AddItemQuery): Single<MetropolisResultDto>
    fun removeItem(removeItemQuery: RemoveItemQuery): Single<MetropolisResultDto>
}
