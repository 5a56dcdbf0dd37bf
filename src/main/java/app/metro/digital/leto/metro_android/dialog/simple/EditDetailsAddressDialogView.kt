/*
 * Declares what the edit-address dialog can be told to do: close, take an updated order draft, or
 * show an address. The interface-level @AddToEnd keeps these commands queued for reapplying, while
 * both showMessage overloads use @OneExecution so that a message is delivered only once.
 */
package app.metro.digital.leto.metro_android.dialog.simple

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface EditDetailsAddressDialogView : BaseMvpView {
    fun close()

    fun updateOrderDraft(orderDraft: OrderDraft)

    fun showAddress(address: MarketplaceAddress)

    @OneExecution
    override fun showMessage(resId: Int) = super.showMessage(resId)

    @OneExecution
    override fun showMessage(message: String) = super.showMessage(message)
}
