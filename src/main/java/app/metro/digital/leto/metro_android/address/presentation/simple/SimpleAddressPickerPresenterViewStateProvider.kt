/*
 * Supplies Moxy with a new SimpleAddressPickerView$$State, the view state that records and replays
 * commands sent to the picker view.
 */
package app.metro.digital.leto.metro_android.address.presentation.simple

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SimpleAddressPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SimpleAddressPickerView$$State`()
    }
}
