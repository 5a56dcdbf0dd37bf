/*
 * Shopping-list error for a processing failure; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class ShoppingListProcessingException(
    message: String?,
) : ShoppingListException(message = message)
