/*
 * Supplies Moxy with the view state used by MakeRequestForRefundPresenter.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MakeRequestForRefundPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new instance, with nothing cached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MakeRequestForRefundView$$State`()
    }
}
