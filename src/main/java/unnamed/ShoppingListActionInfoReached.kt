/*
 * App event carrying a ShoppingListAction as its action info.
 */
package unnamed

data class ShoppingListActionInfoReached(val actionInfo: ShoppingListAction) : AppEvent
