package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The not-found screen's arguments: the shared list's hash (null for one of the customer's lists),
 * the list's id, and the catalogue page and title the screen may show (both optional).
 */
data class ListNotFoundFragmentArgs(
    val hash: String?,
    val listId: Int,
    val catalogSlug: String?,
    val listTitle: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ListNotFoundFragmentArgs(
            bundle.getString("hash"),
            bundle.getInt("listId", -1),
            bundle.getString("catalogSlug"),
            bundle.getString("listTitle"),
        )
    }
}
