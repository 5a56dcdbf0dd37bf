/*
 * Turns a Resource holding a list of ProductCountInfo into an AddingProductToBasketResult by
 * passing it straight to that type's constructor; the object keeps no state.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.AddingProductToBasketResult
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal object AddProductsToBasketResultMapper : (Resource<List<ProductCountInfo>>) -> AddingProductToBasketResult {
    override fun invoke(result: Resource<List<ProductCountInfo>>): AddingProductToBasketResult = AddingProductToBasketResult(result)
}
