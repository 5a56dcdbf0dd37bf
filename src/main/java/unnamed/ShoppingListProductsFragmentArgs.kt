package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The list products screen's argument: the list's id, under "shoppingListId" (the router and the lists screen put it there). */
data class ShoppingListProductsFragmentArgs(val shoppingListId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListProductsFragmentArgs {
            require(bundle.containsKey("shoppingListId")) { "Required argument \"shoppingListId\" is missing" }
            return ShoppingListProductsFragmentArgs(bundle.getInt("shoppingListId"))
        }
    }
}
