/*
 * Routes a click on a product row's status message to the product store as a ProductStatusAction.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter

import unnamed.ProductStatusAction

internal class ProductStatusHandler(
    private val presenter: FavoriteProductsPresenter,
) : (ProductViewItem) -> Unit {
    override fun invoke(item: ProductViewItem) {
        // Sends the same ProductStatusAction for every item, and sends it to productStore rather
        // than the favorites store.
        presenter.productStore.dispatch(ProductStatusAction)
    }
}
