/*
 * Shopping-list error for a forbidden action; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class ShoppingListActionForbiddenException(
    message: String?,
) : ShoppingListException(message = message)
