/*
 * Declares the calls of the shop picker screen and, through Moxy strategy annotations, how each
 * call is queued for views that attach later; calls without their own annotation fall back to the
 * interface-level add-to-end rule.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.shoppicker

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface ShopPickerView : BaseMvpView {

    @AddToEndSingle
    fun showShops(shops: Resource<List<ShopWithDistance>>)

    @AddToEndSingle
    fun showSpinner(isShown: Boolean)

    @OneExecution
    fun showConfirmSaveShopDialog(shop: ShopModel)

    @OneExecution
    fun onShopSelectionConfirmed(determinate: Determinate)

    fun openMap()

}
