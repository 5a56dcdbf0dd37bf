/*
 * Turns an order top-up flag into an OrderTopUpStatusChanged event.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

private val ReplaceProductCommandHandlerObserveOrderTopUpStatus1: (Boolean) -> ReplaceProductEvent =
    ReplaceProductEvent.CommandResult::OrderTopUpStatusChanged
