/*
 * Shopping-list error carrying no detail, since its message is always null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class UnknownShoppingListException : ShoppingListException(message = null)
