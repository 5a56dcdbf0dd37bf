package app.metro.digital.leto.metro_android.shopping_list.data.model

/**
 * Links one product article to one shopping list, with its quantity.
 */
data class ShoppingListEntryEntity(
    val shoppingListId: Int,
    val productArticle: Int,
    val quantity: Int
)
