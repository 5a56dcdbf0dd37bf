/*
 * Wraps a ProductCountInfo unchanged into the OnTempProductCountUpdated basket result; the count
 * is neither recomputed nor validated here.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal object TempProductCountMapper :
  (ProductCountInfo) -> BasketContract.BasketResult {
  override fun invoke(info: ProductCountInfo): BasketContract.BasketResult {
    return BasketContract.BasketResult.OnTempProductCountUpdated(info)
  }
}
