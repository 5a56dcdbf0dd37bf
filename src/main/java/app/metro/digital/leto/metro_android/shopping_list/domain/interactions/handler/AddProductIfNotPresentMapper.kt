/*
 * Builds a ProductAdded interaction straight from the info, producing the same output as the other
 * add-product mappers.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import unnamed.ShoppingListInteraction
import unnamed.ShoppingListInteractionInfo

internal object AddProductIfNotPresentMapper : (ShoppingListInteractionInfo) -> ShoppingListInteraction.ProductAdded {
    override fun invoke(p1: ShoppingListInteractionInfo) = ShoppingListInteraction.ProductAdded(p1)
}
