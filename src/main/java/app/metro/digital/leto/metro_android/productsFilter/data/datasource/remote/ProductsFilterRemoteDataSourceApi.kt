/*
 * Contract for fetching product totals remotely, so the repository depends on this interface
 * instead of Apollo.
 */
package app.metro.digital.leto.metro_android.productsFilter.data.datasource.remote

import app.metro.digital.leto.metro_android.ProductsTotalQuery
import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.Flowable

interface ProductsFilterRemoteDataSourceApi {

  fun fetchTotalProduct(query: ProductsTotalQuery): Flowable<Optional<Int>>
}
