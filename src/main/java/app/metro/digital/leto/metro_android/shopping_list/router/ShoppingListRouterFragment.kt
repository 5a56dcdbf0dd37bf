/*
 * Works as a screen that only redirects: it reads the navigation argument in onCreate and
 * immediately navigates to the matching destination. Each ShoppingListNavigation case has its own
 * branch that builds the arguments for its destination. A null argument throws.
 */
package app.metro.digital.leto.metro_android.shopping_list.router

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams

import java.io.Serializable

import unnamed.ActionShoppingListRouterFragmentToShoppingListFragment
import unnamed.BaseFragment
import unnamed.ShoppingListRouterFragmentArgs

import www.metro.com.R

class ShoppingListRouterFragment : BaseFragment(0) {

    private val navArgs: ShoppingListRouterFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `when` covers every sealed case plus null, because the argument is nullable, so it
        // needs no else branch.
        when (val navigation = navArgs.navigation) {
            ShoppingListNavigation.FavoriteProducts -> {
                // The empty Bundle means the favorites destination receives no arguments.
                findNavController().navigate(R.id.action_shoppingListRouterFragment_to_favoriteProductsFragment, Bundle())
            }

            is ShoppingListNavigation.ShoppingListItems -> {
                val hash = navigation.hash
                // Navigation failures are ignored here
                runCatching {
                    findNavController().navigate(
                        ActionShoppingListRouterFragmentToShoppingListFragment(
                            hash
                        )
                    )
                }
            }

            is ShoppingListNavigation.ShoppingListProducts -> {
                val id = navigation.id
                // This clears every destination above the router while keeping the router itself
                // (inclusive is false). The products screen is then pushed directly above it.
                findNavController().popBackStack(R.id.shoppingListRouterFragment, false)
                findNavController().navigate(
                    R.id.action_shoppingListRouterFragment_to_shoppingListProductsFragment,
                    Bundle().apply {
                        // This key has to match the argument name the products destination reads.
                        // A mismatch would leave the id unread.
                        putInt("shoppingListId", id)
                    },
                )
            }
            is ShoppingListNavigation.CreateNewShoppingList -> {
                val shoppingListProductInfo = navigation.shoppingListProductInfo
                val params = NewShoppingListParams.CreateNew(
                    shoppingListProductInfo = shoppingListProductInfo,
                )
                // The params are stored as Parcelable or Serializable, depending on what the type supports
                val args = Bundle()
                // The check is made on the class, not on the instance, so the same branch runs
                // every time.
                if (Parcelable::class.java.isAssignableFrom(NewShoppingListParams::class.java)) {
                    args.putParcelable("params", params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewShoppingListParams::class.java)) {
                    args.putSerializable("params", params as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NewShoppingListParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                findNavController().navigate(
                    R.id.to_createNewShoppingListBottomSheetDialog,
                    args,
                )
            }
            null -> {
                // A missing argument is treated as a programming error, and the app crashes during
                // onCreate.
                throw Exception("Invalid navigation, it cannot be null")
            }
        }
    }

}
