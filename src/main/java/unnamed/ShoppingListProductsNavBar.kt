/*
 * Holds a title and two optional icon ids, with value equality.
 */
package unnamed

data class ShoppingListProductsNavBar(
    val title: String,
    val firstIconRes: Int?,
    val secondIconRes: Int?
)
