package app.metro.digital.leto.metro_android.flow.shipping

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.ActionShippingRouterToNewShippingMethodPickerFragment
import unnamed.BaseFragment
import moxy.MvpView
import unnamed.ShippingRouterFragmentArgs
import unnamed.navigateIfPresent

class ShippingRouterFragment : BaseFragment(0), MvpView {

    private val args: ShippingRouterFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null navigation argument throws NotImplementedError, so callers must always supply a
        // case.
        when (val navigationType = args.navigation) {
            is ShippingNavigation.MethodPicker -> {
                // Arguments are positional and ordered differently from MethodPicker's fields; a
                // null showBottomMenu becomes true.
                val action = ActionShippingRouterToNewShippingMethodPickerFragment(
                    navigationType.showBottomMenu ?: true,
                    navigationType.shopMapHasBackButton,
                    navigationType.shopMapType,
                    navigationType.successAction,
                    navigationType.needShowSkipAction,
                    navigationType.defaultTab
                )

                findNavController().navigateIfPresent(action)
            }
            null -> throw NotImplementedError()
        }
    }
}
