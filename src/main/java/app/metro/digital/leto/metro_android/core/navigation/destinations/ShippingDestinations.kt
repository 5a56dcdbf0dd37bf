/*
 * Builds navigation actions into the shipping nested graph. Each destination's action wraps its
 * arguments in a ShippingNavigation value and hands it to route, which navigates to the shipping
 * graph with that value packed into the ShippingRouterFragmentArgs bundle. Each destination object
 * also exposes the FragmentResult key its screen reports back through, so a caller pairs action()
 * for going there with that field for listening. The Destinations.shipping extension and the
 * property getters return the same singleton objects and hold no state between calls.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.presentation.simple.SimpleAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.flow.shipping.ShippingRouterFragmentArgs
import app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker.DeliveryAddressPickerFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment

object ShippingDestinations : Graph<ShippingNavigation> {

    /**
     * A null navigation is accepted and forwarded into ShippingRouterFragmentArgs. The lambda
     * navigates with whatever NavController the NavigationAction is given.
     */
    override fun route(navigation: ShippingNavigation?) = NavigationAction { navController ->
        navController.navigate(R.id.shipping_graph, ShippingRouterFragmentArgs(navigation).toBundle())
    }

    /**
     * This is a member extension, so destinations.shipping is reachable only where
     * ShippingDestinations is in scope as a receiver.
     */
    val Destinations.shipping: ShippingDestinations
        get() = ShippingDestinations

    object MethodPickerDestination : Destination {

        /**
         * Both picker destinations expose the same NewShippingMethodPickerFragment.SelectionAction
         * key, so a listener registers the same way whichever variant was opened.
         */
        val onSelect: FragmentResult.ValueUnit = NewShippingMethodPickerFragment.SelectionAction

        /**
         * Matches NewMethodPickerDestination.action in parameters and defaults and differs only in
         * building MethodPicker. showBottomMenu is forwarded as it is, and a
         * null value is passed through as it is.
         */
        fun action(
            successAction: Int,
            needShowSkipAction: Boolean = false,
            defaultTab: String? = null,
            shopMapType: Int,
            shopMapHasBackButton: Boolean,
            showBottomMenu: Boolean? = null
        ) = ShippingDestinations.route(ShippingNavigation.MethodPicker(
            successAction = successAction,
            needShowSkipAction = needShowSkipAction,
            defaultTab = defaultTab,
            shopMapType = shopMapType,
            shopMapHasBackButton = shopMapHasBackButton,
            showBottomMenu = showBottomMenu
        ))
    }

    val methodPicker: MethodPickerDestination
        get() = MethodPickerDestination

    object NewMethodPickerDestination : Destination {

        val onSelect: FragmentResult.ValueUnit = NewShippingMethodPickerFragment.SelectionAction

        /**
         * The parameters match MethodPickerDestination.action, but showBottomMenu is passed on as
         * needShowBottomNavigation. successAction, shopMapType and shopMapHasBackButton have no
         * defaults and must always be supplied.
         */
        fun action(
            successAction: Int,
            needShowSkipAction: Boolean = false,
            defaultTab: String? = null,
            shopMapType: Int,
            shopMapHasBackButton: Boolean,
            showBottomMenu: Boolean? = null
        ) = ShippingDestinations.route(ShippingNavigation.NewMethodPicker(
            successAction = successAction,
            needShowSkipAction = needShowSkipAction,
            defaultTab = defaultTab,
            shopMapType = shopMapType,
            shopMapHasBackButton = shopMapHasBackButton,
            needShowBottomNavigation = showBottomMenu
        ))
    }

    val newMethodPicker: NewMethodPickerDestination
        get() = NewMethodPickerDestination

    object DeliveryAddressPickerDestination : Destination {

        /**
         * The result is typed as ResultCode, unlike the simple picker's result, which is a String.
         */
        val onPickResult: FragmentResult<ResultCode> = DeliveryAddressPickerFragment.AddressPickingResult

        /**
         * Takes no arguments, and a new DeliveryAddressPicker is constructed with no arguments on
         * every call.
         */
        fun action() = ShippingDestinations.route(ShippingNavigation.DeliveryAddressPicker())
    }

    val deliveryAddressPicker: DeliveryAddressPickerDestination
        get() = DeliveryAddressPickerDestination

    object SimpleAddressPickerDestination : Destination {

        val onAddressPicked: FragmentResult<String> = SimpleAddressPickerDialogFragment.AddressPickResult

        /**
         * The address string travels inside SimpleAddressPicker in the router bundle, and the
         * picked value comes back through onAddressPicked.
         */
        fun action(address: String) = ShippingDestinations.route(ShippingNavigation.SimpleAddressPicker(address))
    }

    val simpleAddressPicker: SimpleAddressPickerDestination
        get() = SimpleAddressPickerDestination
}
