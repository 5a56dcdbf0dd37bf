/*
 * Immutable value naming an item's screen, list and function; itemListId defaults to
 * itemScreenType, itemListName to empty.
 */
package unnamed

data class AddToCartTrigger(
    val itemScreenType: String,
    val itemScreenName: String,
    val itemListId: String = itemScreenType,
    val itemListName: String = "",
    val itemFunctionalType: String,
    val itemFunctionalName: String
)
