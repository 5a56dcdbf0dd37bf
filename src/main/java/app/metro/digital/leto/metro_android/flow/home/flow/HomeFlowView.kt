/*
 * View contract for the home flow that opens the shipping method picker; AddToEnd queues each call
 * for replay to attached views.
 */
package app.metro.digital.leto.metro_android.flow.home.flow

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs
import moxy.viewstate.strategy.alias.AddToEnd

@AddToEnd
interface HomeFlowView : BaseMvpView {
    fun openShippingMethodPicker(
        isNew: Boolean,
        args: MethodPickerArgs,
    )
}
