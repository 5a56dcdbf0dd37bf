/*
 * Command type for the not-found screen's state machine; RemoveList holds the list's hash and id.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea

internal sealed interface ListNotFoundPresenterFactory {

    data class RemoveList(
        val hash: String?,
        val listId: Int
    ) : ListNotFoundPresenterFactory
}
