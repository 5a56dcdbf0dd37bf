/*
 * Shopping-list error raised for a server-side failure; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class ServerSideShoppingListException(
    message: String?,
) : ShoppingListException(message = message)
