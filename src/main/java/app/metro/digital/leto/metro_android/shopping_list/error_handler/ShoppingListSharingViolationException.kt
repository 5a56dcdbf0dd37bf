/*
 * Shopping-list error for a sharing violation; the message may be null.
 */
package app.metro.digital.leto.metro_android.shopping_list.error_handler

class ShoppingListSharingViolationException(
    message: String?,
) : ShoppingListException(message = message)
