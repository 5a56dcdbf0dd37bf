/*
 * Sits between the interactor and the remote data source and forwards total-count requests
 * unchanged. The stream and its error handling come entirely from the injected
 * ProductsFilterRemoteDataSourceApi.
 */
package app.metro.digital.leto.metro_android.productsFilter.data.repository

import app.metro.digital.leto.metro_android.ProductsTotalQuery
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.productsFilter.data.datasource.remote.ProductsFilterRemoteDataSourceApi
import io.reactivex.Flowable

class ProductsFilterRepository(
    private val remoteDataSource: ProductsFilterRemoteDataSourceApi
) {
    fun fetchTotalProduct(query: ProductsTotalQuery): Flowable<Optional<Int>> {
        return remoteDataSource.fetchTotalProduct(query)
    }
}
