/*
 * Navigation action to the shopping list screen; its arguments bundle holds the hash under the key
 * "hash", and a null hash is stored as null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import www.metro.com.R

data class ActionShoppingListRouterFragmentToShoppingListFragment(
    val hash: String?
) : NavDirections {
    override val actionId: Int = R.id.action_shoppingListRouterFragment_to_shoppingListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("hash", this.hash)
            return result
        }
}
