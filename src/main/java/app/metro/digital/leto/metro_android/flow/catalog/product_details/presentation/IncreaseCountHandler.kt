/*
 * Requests a count one higher for a product through a ProductCountChanged command sent to the
 * presenter, mirroring the decrease path.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import r9.ProductCountChanged

private class IncreaseCountHandler(
  private val presenter: ProductDetailsPresenter,
) : (ProductModel) -> Unit {
  override fun invoke(product: ProductModel) {
    // article must be non-null or !! throws; a count of 3 yields a command with count 4 and
    // isIncrease true, while pricePer is always null.
    presenter.commandHandler.handle(
      ProductCountChanged(
        article = product.article!!,
        name = product.name,
        count = product.count + 1,
        productPrice = product.productPrice,
        isIncrease = true,
        discount = product.discount,
        pricePer = null,
        product = product,
      ),
    )
  }
}
