package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import unnamed.AddingProductToBasketResult
import unnamed.Resource

/**
 * Wraps the Resource as is, without inspecting or transforming it.
 */
internal object AddProductsToBasketResultMapper : (Resource<Any?>) -> AddingProductToBasketResult {
    override fun invoke(result: Resource<Any?>): AddingProductToBasketResult = AddingProductToBasketResult(result)
}
