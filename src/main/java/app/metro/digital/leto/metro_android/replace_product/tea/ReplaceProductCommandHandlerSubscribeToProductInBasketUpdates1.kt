package app.metro.digital.leto.metro_android.replace_product.tea

import unnamed.AsyncResult
import unnamed.BasketResponse
import unnamed.Resource2

/**
 * Wraps each basket update resource into a BasketProductsUpdated event.
 */
private val ReplaceProductCommandHandlerSubscribeToProductInBasketUpdates1: (Resource2<AsyncResult<BasketResponse>>) -> ReplaceProductEvent =
    ReplaceProductEvent.CommandResult::BasketProductsUpdated
