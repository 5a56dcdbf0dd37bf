package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea

import unnamed.OrderDraftProductImagesResultReached
import unnamed.Resource2

/**
 * Wraps the image request result unchanged into the message that reports it.
 */
object GetOrderDraftProductImagesMapper : (Resource2) -> OrderDraftProductImagesResultReached {
    override fun invoke(result: Resource2): OrderDraftProductImagesResultReached {
        return OrderDraftProductImagesResultReached(result)
    }
}
