/*
 * Wraps an OrderTopUpStatus, exactly as received, into the OrderTopUpStatusReached basket result
 * for the basket flow.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.OrderTopUpStatus

internal object OrderTopUpStatusMapper :
  (OrderTopUpStatus) -> BasketContract.BasketResult {
  override fun invoke(status: OrderTopUpStatus): BasketContract.BasketResult {
    return BasketContract.BasketResult.OrderTopUpStatusReached(status)
  }
}
