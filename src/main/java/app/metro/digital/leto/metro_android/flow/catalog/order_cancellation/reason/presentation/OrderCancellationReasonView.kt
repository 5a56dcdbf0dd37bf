package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import app.metro.digital.leto.metro_android.core.Text
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import unnamed.CancelReasonItem

/** The cancellation-reason screen as its presenter drives it. */
interface OrderCancellationReasonView : MvpView {
    /** The cancellation failed: [text] says why. */
    @OneExecution
    fun showMessage(text: Text)

    @AddToEndSingle
    fun setProgressVisible(visible: Boolean)

    /** Whether the confirm button is enabled. */
    @AddToEndSingle
    fun setRefreshing(refreshing: Boolean)

    @AddToEndSingle
    fun showItems(items: List<CancelReasonItem>)

    /** The order [orderId] is cancelled: the success screen follows. */
    @OneExecution
    fun showError(orderId: String)
}
