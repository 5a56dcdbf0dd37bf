/*
 * Converts a product-list load result into an OnProductsLoaded event, which carries loaded
 * products back to the state machine.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.Resource2

private val ReplaceProductCommandHandlerLoadProducts1: (Resource2<List<Product>>) -> ReplaceProductEvent =
    ReplaceProductEvent.CommandResult::OnProductsLoaded
