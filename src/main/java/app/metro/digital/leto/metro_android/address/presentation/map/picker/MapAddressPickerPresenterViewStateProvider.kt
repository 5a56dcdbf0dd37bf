package app.metro.digital.leto.metro_android.address.presentation.map.picker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a MapAddressPickerView$$State to hold the view commands for this presenter.
 */
open class `MapAddressPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MapAddressPickerView$$State`()
    }
}
