/*
 * Wraps the remote data source for the Metropolis screens: each method sends one request, building
 * the query object where needed, and converts the raw response to a domain model with the mapper
 * inside map. Mapping therefore runs only after a successful response, and an exception the mapper
 * throws there reaches the subscriber as onError on the returned Single.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository

import app.metro.digital.leto.metro_android.flow.home.metropolia.data.datasource.MetropolisRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.DateQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.RemoveItemQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.AddItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisCatalog
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisResult

import io.reactivex.Single

class MetropolisRepository(
    private val metropolisRemoteDataSource: MetropolisRemoteDataSource,
    private val metropolisMapper: MetropolisMapper
){

    fun getMetropolisState(): Single<MetropolisBalanceNew> {
        return metropolisRemoteDataSource.getMetropolisState()
            .map {
                metropolisMapper.createMetropolisBalanceNewData(it)
            }
    }

    fun getMetropolisHistory(dateFrom: String,dateTo: String): Single<MetropolisBalanceLines> {
        // Both date strings go into DateQuery exactly as given, with no check here of their format
        // or of their order.
        return metropolisRemoteDataSource.getMetropolisHistory(DateQuery(dateFrom, dateTo))
            .map {
                metropolisMapper.createMetropolisBalanceLines(it)
            }
    }

    fun getListOfItems(): Single<MetropolisCatalog> {
        return metropolisRemoteDataSource.getListOfItems()
            .map {
                metropolisMapper.createMetropolisCatalog(it)
            }
    }


    fun addItem(addItem: AddItem): Single<MetropolisResult> {
        // createAddItemQuery runs when addItem is called, not when the Single is subscribed to, so
        // an exception from it is thrown straight to the caller instead of arriving as onError.
        return metropolisRemoteDataSource.addItem(metropolisMapper.createAddItemQuery(addItem))
            .map {
                metropolisMapper.createMetropolisResult(it)
            }
    }

    fun removeItem(itemId: String): Single<MetropolisResult> {
        // Adding and removing both go through createMetropolisResult, so they return the same
        // result type.
        return metropolisRemoteDataSource.removeItem(RemoveItemQuery(itemId))
            .map {
                metropolisMapper.createMetropolisResult(it)
            }
    }
}
