/*
 * Returns a new `EntityCheckoutDataView$$State` as the moxy view state for
 * EntityCheckoutDataPresenter.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view.`EntityCheckoutDataView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EntityCheckoutDataPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a fresh instance, so no state is shared between callers.
        return `EntityCheckoutDataView$$State`()
    }
}
