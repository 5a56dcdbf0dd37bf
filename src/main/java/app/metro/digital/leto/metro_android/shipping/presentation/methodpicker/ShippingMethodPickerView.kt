/*
 * Declares the screen contract for choosing how an order is shipped: it shows nearby shops with
 * distances, saved addresses, a spinner and the current shipping method, and it opens confirm
 * dialogs, delivery dialogs, a skip to the nearest shop and a more-actions sheet. Each method
 * carries a Moxy strategy. AddToEndSingle methods are screen state that is replayed to a
 * reattached view, keeping only the newest call of each. OneExecution methods are one-off events.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import kotlin.Pair

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Interface-wide default strategy, but every method declared below sets its own annotation.
 */
@AddToEnd
interface ShippingMethodPickerView : BaseMvpView{
    @AddToEndSingle
    fun showShops(shops: List<ShopWithDistance>)

    @AddToEndSingle
    fun showSpinner(isShown: Boolean)

    @AddToEndSingle
    fun onSelectionConfirmed(determinate: Determinate)

    @AddToEndSingle
    fun onShippingMethodChange(shippingMethod: ShippingMethod)

    @AddToEndSingle
    fun showSavedAddresses(addresses: List<DeliveryAddress>)

    @AddToEndSingle
    fun setupActionButton(needShowMoreAddresses: Boolean)

    @OneExecution
    fun showConfirmSaveAddressDialog(address: DeliveryAddress, expressDelivery: Boolean)

    @OneExecution
    fun showConfirmSaveB2bAddressDialog(address: DeliveryAddress, b2bDelivery: Boolean)

    @OneExecution
    fun showConfirmSaveShopDialog(shop: ShopModel)

    @OneExecution
    fun openExpressDeliveryDialog(addressPick: AddressPickIntent)

    @OneExecution
    fun openB2bDeliveryDialog(
        addressPick: AddressPickIntent,
        isHideB2b: Boolean,
    )

    /**
     * Like the dialogs, the skip is delivered once and not replayed to a reattached view.
     */
    @OneExecution
    fun skipWithNearestShop(shop: ShopModel)

    @OneExecution
    fun openMore(moreInformation: Pair<DeliveryAddress, List<SimpleAction>>)
}
