/*
 * Shopping-list error for an incorrect request; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class IncorrectShoppingListRequestException(
    message: String?,
) : ShoppingListException(message = message)
