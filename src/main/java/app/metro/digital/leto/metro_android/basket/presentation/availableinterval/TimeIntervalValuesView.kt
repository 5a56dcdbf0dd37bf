/*
 * Declares the calls the interval presenter makes on its view; the interface-level AddToEnd is the
 * strategy for the two interval methods.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface TimeIntervalValuesView : BaseMvpView {

    fun updateIntervals(intervals: List<Selectable<AvailableIntervalTime>>)

    fun applyInterval(interval: Optional<AvailableIntervalTime>)

    /**
     * Overridden to attach OneExecution, so messages are shown once rather than kept for replay;
     * the body delegates to BaseMvpView.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
