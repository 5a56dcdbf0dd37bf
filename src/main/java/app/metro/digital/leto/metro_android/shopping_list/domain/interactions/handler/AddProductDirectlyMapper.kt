/*
 * Wraps the given interaction info unchanged in a ProductAdded interaction, exposed as a function
 * object for mapping.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import unnamed.ShoppingListInteraction
import unnamed.ShoppingListInteractionInfo

internal object AddProductDirectlyMapper : (ShoppingListInteractionInfo) -> ShoppingListInteraction.ProductAdded {
    override fun invoke(p1: ShoppingListInteractionInfo) = ShoppingListInteraction.ProductAdded(p1)
}
