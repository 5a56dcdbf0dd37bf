/*
 * Tells Moxy which view state to create for SecretPricesPresenter: a new SecretPricesView$$State
 * on every request.
 */
package app.metro.digital.leto.metro_android.flow.home.secretpriceweb

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SecretPricesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecretPricesView$$State`()
    }
}
