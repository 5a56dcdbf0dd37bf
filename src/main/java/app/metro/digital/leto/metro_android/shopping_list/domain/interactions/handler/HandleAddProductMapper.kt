/*
 * Turns interaction info into a ProductAdded interaction without modifying it; usable as a plain
 * function value.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import unnamed.ShoppingListInteraction
import unnamed.ShoppingListInteractionInfo

internal object HandleAddProductMapper : (ShoppingListInteractionInfo) -> ShoppingListInteraction.ProductAdded {
    override fun invoke(p1: ShoppingListInteractionInfo) = ShoppingListInteraction.ProductAdded(p1)
}
