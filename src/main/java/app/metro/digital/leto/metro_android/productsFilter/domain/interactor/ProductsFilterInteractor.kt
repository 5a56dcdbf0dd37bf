/*
 * Counts the products that match a filter selection. It first resolves the user's family shop id
 * and then requests the total for that shop, built from the filters and FilterInfo.
 */
package app.metro.digital.leto.metro_android.productsFilter.domain.interactor

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import app.metro.digital.leto.metro_android.productsFilter.data.repository.ProductsFilterRepository
import app.metro.digital.leto.metro_android.productsFilter.domain.functions.ProductsFilterFunctions
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable

class ProductsFilterInteractor(
  private val repository: ProductsFilterRepository,
  private val userRepository: UserRepository
) {

  fun fetchTotalProduct(data: Pair<List<ProductsFilter>, FilterInfo>): Flowable<Optional<Int>> {
    return userRepository.familyShopIdSingle
        .toFlowable()
        .flatMap { shopId -> repository.fetchTotalProduct(ProductsFilterFunctions.createProductsTotalQuery(shopId, data)) }
  }
}
