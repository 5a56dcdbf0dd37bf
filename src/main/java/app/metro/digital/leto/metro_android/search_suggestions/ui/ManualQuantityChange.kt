/*
 * Takes the quantity typed into the manual input and asks the product store to apply it, but only
 * when that changes the product's count.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import unnamed.Event

class ManualQuantityChange(
    private val presenter: ProductsSearchSuggestionsPresenter
) : (Int, Double, ProductInfo?) -> Unit {

    override fun invoke(article: Int, quantity: Double, productInfo: ProductInfo?) {
        if (productInfo != null) {
            val params = presenter.productInfoBuilder.withQuantity(productInfo, quantity, true)
            // Nothing is sent when the built newCount equals the current count, say both 3, so
            // re-entering the same amount does nothing; a null productInfo is ignored too.
            if (productInfo.count != params.newCount) {
                presenter.productStore.dispatch(
                    Event.UiAction.OnChangeProductCountClicked(params)
                )
            }
        }
    }

}
