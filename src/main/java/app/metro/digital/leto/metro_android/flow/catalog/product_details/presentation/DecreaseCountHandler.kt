/*
 * Requests a count one lower for a product through a ProductCountChanged command sent to the
 * presenter.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import r9.ProductCountChanged

private class DecreaseCountHandler(
  private val presenter: ProductDetailsPresenter,
) : (ProductModel) -> Unit {
  override fun invoke(product: ProductModel) {
    // article must be non-null or !! throws; a count of 3 yields a command with count 2,
    // isIncrease false and pricePer null, and no bound is applied here.
    presenter.commandHandler.handle(
      ProductCountChanged(
        article = product.article!!,
        name = product.name,
        count = product.count - 1,
        productPrice = product.productPrice,
        isIncrease = false,
        discount = product.discount,
        pricePer = null,
        product = product,
      ),
    )
  }
}
