/*
 * Serves as a pass-through destination: on creation it reads its ShippingNavigation argument and
 * at once navigates onward through navigateIfPresent. Both picker variants lead to the same
 * method-picker action. The two address variants go to their own pickers with true as the final
 * argument. A missing argument throws.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.BaseFragment
import moxy.MvpView
import unnamed.navigateIfPresent

class ShippingRouterFragment : BaseFragment(0), MvpView {

    /**
     * Resolved lazily from the fragment's arguments on first access, which here happens inside
     * onCreate.
     */
    private val args: ShippingRouterFragmentArgs by navArgs()

    /**
     * Navigates on every onCreate, whatever savedInstanceState holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (val navigationType = args.navigation) {
            is ShippingNavigation.MethodPicker -> {
                // A null showBottomMenu becomes true; the other fields are reordered to match the
                // action's parameter order.
                val action = ShippingRouterFragmentDirections.actionShippingRouterToNewShippingMethodPickerFragment(
                    navigationType.showBottomMenu ?: true,
                    navigationType.shopMapHasBackButton,
                    navigationType.shopMapType,
                    navigationType.successAction,
                    navigationType.needShowSkipAction,
                    navigationType.defaultTab
                )

                findNavController().navigateIfPresent(action)
            }
            is ShippingNavigation.NewMethodPicker -> {
                val action = ShippingRouterFragmentDirections.actionShippingRouterToNewShippingMethodPickerFragment(
                    navigationType.needShowBottomNavigation ?: true,
                    navigationType.shopMapHasBackButton,
                    navigationType.shopMapType,
                    navigationType.successAction,
                    navigationType.needShowSkipAction,
                    navigationType.defaultTab
                )

                findNavController().navigateIfPresent(action)
            }
            is ShippingNavigation.DeliveryAddressPicker -> findNavController().navigateIfPresent(
                ShippingRouterFragmentDirections.actionShippingRouterToDeliveryAddressPickerFragment(true)
            )
            is ShippingNavigation.SimpleAddressPicker -> findNavController().navigateIfPresent(
                ShippingRouterFragmentDirections.actionShippingRouterToSimpleAddressPickerDialogFragment(
                    navigationType.address,
                    true
                )
            )
            // The argument is nullable, so the when needs this branch to be exhaustive; a missing
            // argument throws NotImplementedError and fails onCreate.
            null -> throw NotImplementedError()
        }
    }
}
