/*
 * Wraps a basket response resource, whose optional may hold no basket, into a
 * BasketProductsUpdated event for the replace-product state machine.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.BasketResponse
import unnamed.Resource2

private val ReplaceProductCommandHandlerSubscribeToProductInBasketUpdates1: (Resource2<Optional<BasketResponse>>) -> ReplaceProductEvent =
    ReplaceProductEvent.CommandResult::BasketProductsUpdated
