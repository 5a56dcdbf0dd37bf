/*
 * One-off effects that the settings bottom sheet carries out in showSettings: sharing a URL,
 * dismissing itself, or opening the rename, duplicate, clear or delete screens. Each screen
 * receives the shopping list's id, and the rename screen also receives the current name.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea

sealed interface ShoppingListSettingsEffect {
    data class SendShoppingListUrl(val url: String) : ShoppingListSettingsEffect
    data class OpenRenameShoppingList(
        val shoppingListId: Int,
        val currentName: String,
    ) : ShoppingListSettingsEffect

    data class OpenDuplicateShoppingList(
        val shoppingListId: Int,
    ) : ShoppingListSettingsEffect

    data class OpenClearShoppingList(
        val shoppingListId: Int,
    ) : ShoppingListSettingsEffect

    data class OpenDeleteShoppingList(
        val shoppingListId: Int,
    ) : ShoppingListSettingsEffect

    data object Dismiss : ShoppingListSettingsEffect
}
