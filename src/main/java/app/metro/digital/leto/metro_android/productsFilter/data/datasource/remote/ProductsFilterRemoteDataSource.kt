/*
 * Runs a ProductsTotalQuery through Apollo as a stream and maps each response to an optional
 * product total. Errors from the stream are replaced with None instead of reaching subscribers.
 */
package app.metro.digital.leto.metro_android.productsFilter.data.datasource.remote

import app.metro.digital.leto.metro_android.ProductsTotalQuery
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class ProductsFilterRemoteDataSource(
  private val opvClient: ApolloClient
) : ProductsFilterRemoteDataSourceApi {
  override fun fetchTotalProduct(query: ProductsTotalQuery): Flowable<Optional<Int>> {
    return Rx2Apollo.from(opvClient.query(query))
        .toFlowable(BackpressureStrategy.LATEST)
        .handleGraphQlResponse {
          // The safe-call chain turns a missing search, products or total into null before
          // toOptional.
          it?.search?.products?.total.toOptional()
        }
        .onErrorReturnItem(None)
  }
}
