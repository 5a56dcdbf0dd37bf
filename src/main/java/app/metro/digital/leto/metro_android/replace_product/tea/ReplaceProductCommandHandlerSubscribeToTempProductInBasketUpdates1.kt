/*
 * Converts a temporary product count update into an OnTempProductCountUpdated event, so the state
 * machine receives it.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

private val ReplaceProductCommandHandlerSubscribeToTempProductInBasketUpdates1: (ProductCountInfo) -> ReplaceProductEvent =
    ReplaceProductEvent.CommandResult::OnTempProductCountUpdated
