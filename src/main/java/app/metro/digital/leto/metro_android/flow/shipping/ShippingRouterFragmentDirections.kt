/*
 * Builds NavDirections objects for the navigation actions that leave the shipping router, each
 * pairing one action id from R.id with a Bundle of arguments. Callers use only the companion
 * factory functions, which forward their parameters unchanged into private data classes and return
 * them as plain NavDirections. When passed to a navigate call, the action id picks the graph
 * action, and the arguments bundle is read on demand. Each bundle key must match the argument name
 * the target destination expects.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

/**
 * The private constructor means the class itself is never instantiated; it only namespaces the
 * companion factories.
 */
class ShippingRouterFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two directions built with the same arguments
     * compare equal.
     */
    private data class ActionShippingRouterToShippingMethodPickerFragment(
        val showNavigation: Boolean,
        val shopMapHasBackButton: Boolean,
        val shopMapType: Int,
        val successAction: Int = 0,
        val needShowSkipAction: Boolean = false,
        val defaultTab: String? = null
    ) : NavDirections {
        /**
         * Fixed per class, so the action is chosen by which factory the caller uses, not by any
         * argument.
         */
        override val actionId: Int = R.id.action_shippingRouter_to_shippingMethodPickerFragment

        override val arguments: Bundle
            get() {
            // A new Bundle is built on every read of arguments, so changes to a returned bundle do
            // not affect later reads.
            val result = Bundle()
            result.putBoolean("showNavigation", this.showNavigation)
            result.putInt("successAction", this.successAction)
            result.putBoolean("needShowSkipAction", this.needShowSkipAction)
            // A null defaultTab is still written, so the key exists in the bundle with a null
            // value rather than being absent.
            result.putString("defaultTab", this.defaultTab)
            result.putBoolean("shopMapHasBackButton", this.shopMapHasBackButton)
            result.putInt("shopMapType", this.shopMapType)
            return result
        }
    }

    /**
     * The same six arguments, keys and defaults as the class above; only actionId differs,
     * pointing at the new method picker action.
     */
    private data class ActionShippingRouterToNewShippingMethodPickerFragment(
        val showNavigation: Boolean,
        val shopMapHasBackButton: Boolean,
        val shopMapType: Int,
        val successAction: Int = 0,
        val needShowSkipAction: Boolean = false,
        val defaultTab: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_shippingRouter_to_new_shippingMethodPickerFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("showNavigation", this.showNavigation)
            result.putInt("successAction", this.successAction)
            result.putBoolean("needShowSkipAction", this.needShowSkipAction)
            result.putString("defaultTab", this.defaultTab)
            result.putBoolean("shopMapHasBackButton", this.shopMapHasBackButton)
            result.putInt("shopMapType", this.shopMapType)
            return result
        }
    }

    /**
     * Carries only the navigation-visibility flag to the delivery address picker.
     */
    private data class ActionShippingRouterToDeliveryAddressPickerFragment(
        val showNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_shippingRouter_to_deliveryAddressPickerFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("showNavigation", this.showNavigation)
            return result
        }
    }

    private data class ActionShippingRouterToShopPickerFragment(
        val showNavigation: Boolean,
        val successAction: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_shippingRouter_to_shopPickerFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Calling actionShippingRouterToShopPickerFragment(true) yields a bundle holding
            // successAction = 0 and showNavigation = true under the shop picker action id.
            result.putInt("successAction", this.successAction)
            result.putBoolean("showNavigation", this.showNavigation)
            return result
        }
    }

    private data class ActionShippingRouterToSimpleAddressPickerDialogFragment(
        val address: String?,
        val showNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_shippingRouter_to_simpleAddressPickerDialogFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // A null address is stored as a null entry under the "address" key.
            result.putString("address", this.address)
            result.putBoolean("showNavigation", this.showNavigation)
            return result
        }
    }

    companion object {
        /**
         * Omitted trailing parameters fall back to successAction 0, needShowSkipAction false and
         * defaultTab null, and those defaults are written into the bundle like explicit values.
         */
        fun actionShippingRouterToShippingMethodPickerFragment(
            showNavigation: Boolean,
            shopMapHasBackButton: Boolean,
            shopMapType: Int,
            successAction: Int = 0,
            needShowSkipAction: Boolean = false,
            defaultTab: String? = null
        ): NavDirections =
            ActionShippingRouterToShippingMethodPickerFragment(
                showNavigation,
                shopMapHasBackButton,
                shopMapType,
                successAction,
                needShowSkipAction,
                defaultTab
            )

        /**
         * Takes the same parameters as the factory above, so switching between the old and new
         * method picker changes only the target action.
         */
        fun actionShippingRouterToNewShippingMethodPickerFragment(
            showNavigation: Boolean,
            shopMapHasBackButton: Boolean,
            shopMapType: Int,
            successAction: Int = 0,
            needShowSkipAction: Boolean = false,
            defaultTab: String? = null
        ): NavDirections = ActionShippingRouterToNewShippingMethodPickerFragment(
            showNavigation,
            shopMapHasBackButton,
            shopMapType, successAction,
            needShowSkipAction,
            defaultTab
        )

        fun actionShippingRouterToDeliveryAddressPickerFragment(showNavigation: Boolean): NavDirections =
            ActionShippingRouterToDeliveryAddressPickerFragment(showNavigation)

        fun actionShippingRouterToShopPickerFragment(
            showNavigation: Boolean,
            successAction: Int = 0
        ): NavDirections = ActionShippingRouterToShopPickerFragment(showNavigation, successAction)

        /**
         * The address has no default, so callers must pass it explicitly, even when it is null.
         */
        fun actionShippingRouterToSimpleAddressPickerDialogFragment(
            address: String?,
            showNavigation: Boolean
        ): NavDirections =
            ActionShippingRouterToSimpleAddressPickerDialogFragment(address, showNavigation)
    }
}
