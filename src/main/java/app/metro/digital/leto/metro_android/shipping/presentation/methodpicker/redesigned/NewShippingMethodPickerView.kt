/*
 * Declares the commands a presenter sends to the shipping-method picker screen. Each command
 * carries a Moxy view-state strategy, and that strategy decides whether the command is replayed
 * when a view reattaches. List, spinner and selection updates keep only their latest value, while
 * dialogs, navigation and the nearest-shop skip are delivered once.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This is the default strategy for methods without their own annotation, but every method declared
 * below names its own strategy.
 */
@AddToEnd
interface NewShippingMethodPickerView : BaseMvpView {

    /**
     * AddToEndSingle drops any earlier queued showShops, so a reattached view redraws only the
     * newest list.
     */
    @AddToEndSingle
    fun showShops(shops: List<Selectable<ShopWithDistance>>)

    @AddToEndSingle
    fun showSavedAddresses(addresses: List<Selectable<DeliveryAddress>>)

    @AddToEndSingle
    fun showSpinner(isShown: Boolean)

    @AddToEndSingle
    fun onSelectionConfirmed(determinate: Determinate)

    @AddToEndSingle
    fun onShippingMethodChange(shippingMethod: ShippingMethod)

    /**
     * OneExecution keeps a dialog from being shown again when the view is recreated after it was
     * already delivered.
     */
    @OneExecution
    fun showConfirmSaveAddressDialog(address: DeliveryAddress, expressDelivery: Boolean)

    @OneExecution
    fun showConfirmSaveB2bAddressDialog(address: DeliveryAddress, b2bDelivery: Boolean)

    @OneExecution
    fun showConfirmSaveShopDialog(shop: ShopModel)

    @OneExecution
    fun openExpressDeliveryDialog(addressPick: AddressPickIntent?)

    @OneExecution
    fun openB2bDeliveryDialog(addressPick: AddressPickIntent?, isHideB2b: Boolean)

    @OneExecution
    fun skipWithNearestShop(shop: ShopModel)

    @OneExecution
    fun openMore(moreInformation: Pair<DeliveryAddress, List<SimpleAction>>)

}
