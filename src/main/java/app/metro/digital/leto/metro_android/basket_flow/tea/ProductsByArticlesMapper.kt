/*
 * Wraps a resource with the product list found by articles, unchanged, into the
 * ProductsByArticlesLoaded basket result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object ProductsByArticlesMapper :
  (Resource<List<Product>>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<List<Product>>): BasketContract.BasketResult {
    return BasketContract.BasketResult.ProductsByArticlesLoaded(resource)
  }
}
