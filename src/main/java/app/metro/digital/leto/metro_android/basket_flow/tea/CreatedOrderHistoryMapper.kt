/*
 * Wraps a CreatedOrderHistory resource, whatever its state, unchanged into the
 * CreatedOrderHistoryLoaded basket result, for use as a plain mapping function.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object CreatedOrderHistoryMapper :
  (Resource<CreatedOrderHistory>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<CreatedOrderHistory>): BasketContract.BasketResult {
    return BasketContract.BasketResult.CreatedOrderHistoryLoaded(resource)
  }
}
