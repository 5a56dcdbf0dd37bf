/*
 * Routes a tap on a row's status into the age-limit flow by dispatching
 * AgeLimitUserAction.AgeLimitClicked to the presenter's products store, not to the shopping list
 * store.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitMessage

internal class ProductStatusHandler(private val receiver: ShoppingListProductsPresenter) :
    Function1<ProductViewItem, Unit> {
    override fun invoke(item: ProductViewItem) {
        val productsStore = receiver.productsStore
        productsStore.dispatch(AgeLimitMessage.AgeLimitUserAction.AgeLimitClicked)
    }
}
