/*
 * Holds the arguments for one navigation action and turns them into a Bundle. The action id comes
 * from the generated R.id resource, and getArguments stores each property under a key spelled the
 * same as its name.
 */
package unnamed

import android.os.Bundle

import www.metro.com.R

data class ActionShippingRouterToNewShippingMethodPickerFragment(
    val showNavigation: Boolean,
    val shopMapHasBackButton: Boolean,
    val shopMapType: Int,
    val successAction: Int,
    val needShowSkipAction: Boolean,
    val defaultTab: String?
) : RouteDirections {
    override val actionId: Int
        get() = R.id.action_shippingRouter_to_new_shippingMethodPickerFragment

    override fun getArguments() =
        Bundle().apply {
            putBoolean("showNavigation", showNavigation)
            putInt("successAction", successAction)
            putBoolean("needShowSkipAction", needShowSkipAction)
            // defaultTab is nullable, and putString stores a null value under the key rather than
            // leaving the key out.
            putString("defaultTab", defaultTab)
            putBoolean("shopMapHasBackButton", shopMapHasBackButton)
            putInt("shopMapType", shopMapType)
        }
}
