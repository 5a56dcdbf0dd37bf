/*
 * Sealed, Parcelable set of shipping destinations, passed as the navigation argument that
 * ShippingRouterFragment reads and switches on.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ShippingNavigation(): Parcelable {

    /**
     * @param needShowSkipAction Show or not show action `Skip`.
     */
    @Parcelize
    data class MethodPicker(
        val successAction: Int,
        val needShowSkipAction: Boolean,
        val defaultTab: String?,
        val shopMapType: Int,
        val shopMapHasBackButton: Boolean,
        val showBottomMenu: Boolean?,
    ) : ShippingNavigation()

    /**
     * Same fields as MethodPicker except the last one; the router sends both to the same action
     * and treats a null bottom-bar flag as true.
     */
    @Parcelize
    data class NewMethodPicker(
        val successAction: Int,
        val needShowSkipAction: Boolean,
        val defaultTab: String?,
        val shopMapType: Int,
        val shopMapHasBackButton: Boolean,
        val needShowBottomNavigation: Boolean?,
    ) : ShippingNavigation()

    /**
     * A plain class without fields, so it has no data-class equality and two instances compare by
     * identity.
     */
    @Parcelize
    class DeliveryAddressPicker : ShippingNavigation()

    @Parcelize
    data class SimpleAddressPicker(val address: String) : ShippingNavigation()
}
