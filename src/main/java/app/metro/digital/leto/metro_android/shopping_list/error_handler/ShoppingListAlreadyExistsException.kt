/*
 * Shopping-list error for a list that already exists; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class ShoppingListAlreadyExistsException(
    message: String?,
) : ShoppingListException(message = message)
