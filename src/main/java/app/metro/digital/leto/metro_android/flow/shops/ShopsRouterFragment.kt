/*
 * Forwards, as soon as it is attached, from the entry of the shops graph to the list, details or
 * map destination, chosen by the ShopsNavigation navigation argument. The list and details targets
 * go through generated directions and navigateIfPresent. The map target is navigated by action id
 * with a hand-built Bundle. A missing argument is treated as a map request.
 */
package app.metro.digital.leto.metro_android.flow.shops

import android.content.Context
import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import www.metro.com.R

import unnamed.ActionShopsRouterFragmentToShopDetailsFragment
import unnamed.BaseFragment
import unnamed.ShopsRouterToShopListDirections
import unnamed.navigateIfPresent

class ShopsRouterFragment : BaseFragment(0) {

    /**
     * The navigation field is nullable, so the when below needs a null branch.
     */
    private val navArgs by navArgs<ShopsRouterFragmentArgs>()


    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (navArgs.navigation) {
            is ShopsNavigation.ShopList -> {
                // The explicit cast is needed because navArgs is a delegated property, which
                // Kotlin cannot smart-cast after the is check.
                val data = (navArgs.navigation as ShopsNavigation.ShopList)
                with(ShopsRouterToShopListDirections(data.showNavigation, data.type, data.gps)) {
                    findNavController().navigateIfPresent(this)
                }
            }
            is ShopsNavigation.ShopDetails -> {
                val data = (navArgs.navigation as ShopsNavigation.ShopDetails)
                val directions = ActionShopsRouterFragmentToShopDetailsFragment(
                    data.showNavigation, data.shop, data.gps
                )
                findNavController().navigateIfPresent(directions)
            }
            // No navigation (the profile's malls entry opens the graph bare): the map, as the
            // main screen opens the malls from the profile.
            is ShopsNavigation.ShopMap, null -> {
                // For null the safe cast fails, and the fallback is a map with type 0, navigation
                // shown and a back button.
                val map = navArgs.navigation as? ShopsNavigation.ShopMap
                    ?: ShopsNavigation.ShopMap(showNavigation = true, type = 0, hasBackButton = true)
                findNavController().run {
                    // Navigate only when the current destination has the map action
                    currentDestination?.getAction(R.id.action_shopsRouterFragment_to_shopMapFragment)?.run {
                        // The Bundle keys must match the argument names of the map destination in
                        // the navigation graph, because nothing here checks them.
                        navigate(
                            R.id.action_shopsRouterFragment_to_shopMapFragment,
                            Bundle().apply {
                                putBoolean("hasBackButton", map.hasBackButton)
                                putBoolean("showNavigation", map.showNavigation)
                                putInt("type", map.type)
                            }
                        )
                    }
                }
            }
        }
    }
}
