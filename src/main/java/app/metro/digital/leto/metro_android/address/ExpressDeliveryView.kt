/*
 * Moxy view that receives the delivery options; only the latest list is kept for reattached views.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ExpressDeliveryView : BaseMvpView {
    @AddToEndSingle
    fun setDeliveries(items: List<Selectable<ExpressDeliveryItem>>)
}
