/*
 * Used for the list's open-catalog row: it opens the catalog flow only when the host is
 * MainActivity, then pops this screen off the back stack through NavigationHelper.navigateSafely
 * whatever the host.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.main_activity.MainActivity
import unnamed.NavigationHelper

internal class CatalogTabHandler(private val receiver: ShoppingListProductsFragment) :
    Function0<Unit> {
    override fun invoke() {
        val activity = receiver.getActivity()
        var mainActivity: MainActivity? = null
        if (activity is MainActivity) {
            mainActivity = activity
        }
        if (mainActivity != null) {
            mainActivity.openCatalogFlow()
        }
        NavigationHelper.navigateSafely(NavigationHelper.findNavController(receiver)) {
            popBackStack()
        }
    }
}
