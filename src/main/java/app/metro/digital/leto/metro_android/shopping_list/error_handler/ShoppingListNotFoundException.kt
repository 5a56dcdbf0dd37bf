/*
 * Shopping-list error for a list that was not found; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class ShoppingListNotFoundException(
    message: String?,
) : ShoppingListException(message = message)
