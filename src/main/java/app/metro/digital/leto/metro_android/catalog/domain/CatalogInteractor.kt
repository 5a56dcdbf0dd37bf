package app.metro.digital.leto.metro_android.catalog.domain

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import io.reactivex.Flowable
import unnamed.ApolloRequestFactory
import unnamed.DispatchingCallback
import unnamed.DispatchingMapper
import unnamed.ProductsCategoriesQuery
import unnamed.ReceptorClient

class CatalogInteractor(

        private val categoryApi: ApolloRequestFactory,
        private val regionProvider: ReceptorClient
) {
    /**
     * Observe categories
     *
     * @return categories list observable
     */
    fun observeCategories(): Flowable<List<FirstLevelCategory>> {
        // Each Int from the region stream becomes the basketSize of a new ProductsCategoriesQuery,
        // so the categories request depends on the latest value that stream emits.
        return regionProvider.observeDeliveryRegion()
                .n()
                .p({ basketSize: Int ->
                    categoryApi.client
                            .request(ProductsCategoriesQuery(basketSize))
                            .p(DispatchingCallback(5, DispatchingMapper(4)), Flowable.a_4, Flowable.a_4)
                }, Flowable.a_4, Flowable.a_4)
    }
}
