/*
 * Declares the prelogin flow screen's view commands. By default they are queued with AddToEnd so
 * they replay to a reattached view, while both showMessage overloads run only once and keep
 * BaseMvpView's default behaviour.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.flow

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface PreloginFlowView : BaseMvpView {

    fun openFavoriteStoreSelectAfterStart(isNew: Boolean, args: MethodPickerArgs)

    fun openShippingMethodPicker(isNew: Boolean, args: MethodPickerArgs)

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }
}
