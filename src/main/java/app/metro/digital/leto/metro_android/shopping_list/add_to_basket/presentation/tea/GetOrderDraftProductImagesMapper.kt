/*
 * Wraps a Resource of product images into an OrderDraftProductImagesResultReached without changing
 * it; because it is a function object, it can be used anywhere a mapping function of that type is
 * expected.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea

import unnamed.OrderDraftProductImagesResultReached
import unnamed.ProductImages
import unnamed.Resource

object GetOrderDraftProductImagesMapper : (Resource<ProductImages>) -> OrderDraftProductImagesResultReached {
    override fun invoke(result: Resource<ProductImages>): OrderDraftProductImagesResultReached {
        return OrderDraftProductImagesResultReached(result)
    }
}
