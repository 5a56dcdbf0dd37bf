package unnamed

import io.reactivex.Single

/** Where the stocks sheet reads an article's stock in the stores. */
interface ProductStocksDataFetcher {
    fun fetchProductAvailabilityInStores(storeId: Int, article: String): Single<List<ProductAvailability>>
}
