/*
 * Turns a click on a product list item into a ProductClicked command that carries only that item's
 * productId.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import p9.ProductListItem
import r9.ProductClicked

private class ItemClickHandler(
  private val presenter: ProductDetailsPresenter,
) : (ProductListItem) -> Unit {
  override fun invoke(item: ProductListItem) {
    presenter.commandHandler.handle(
      ProductClicked(
        productId = item.productId,
      ),
    )
  }
}
