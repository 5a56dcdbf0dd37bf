package app.metro.digital.leto.metro_android.shopping_list.domain.model

/** Where a product was taken out of a shopping list: a list that can't be changed there, or elsewhere. */
enum class ShoppingListInteractionSource { Other, ImmutableShoppingList }
