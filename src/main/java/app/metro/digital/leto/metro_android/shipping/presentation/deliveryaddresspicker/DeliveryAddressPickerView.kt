/*
 * Defines the screen contract a presenter drives to list saved delivery addresses, open
 * per-address actions and the express or B2b delivery dialogs, and ask for save confirmation.
 * Every method carries its own one-execution annotation, which replaces the interface-level
 * AddToEnd for that call.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface DeliveryAddressPickerView : BaseMvpView {
    @OneExecution
    fun showSavedAddresses(addresses: List<Selectable<DeliveryAddress>>, hasSelectedAddress: Boolean)

    @OneExecution
    fun onShopSelectionConfirmed(determinate: Determinate)

    @OneExecution
    fun openMore(address: DeliveryAddress, actions: List<SimpleAction>)

    @OneExecution
    fun openExpressDeliveryDialog(addressPick: AddressPickIntent)

    @OneExecution
    fun openB2bDeliveryDialog(addressPick: AddressPickIntent, isHideB2b: Boolean)

    @OneExecution
    fun showConfirmSaveAddressDialog(shopId: Long, isExpressDelivery: Boolean)

    /**
     * The B2b confirmation is a separate method from the express one, though both take a shop id
     * and one delivery flag.
     */
    @OneExecution
    fun showConfirmSaveB2bAddressDialog(shopId: Long, isB2bDelivery: Boolean)
}
