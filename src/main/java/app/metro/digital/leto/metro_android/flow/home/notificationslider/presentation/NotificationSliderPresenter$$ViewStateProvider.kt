/*
 * Moxy view state provider that gives NotificationSliderPresenter its view state.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation

import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.`NotificationSliderView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NotificationSliderPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new NotificationSliderView$$State instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationSliderView$$State`()
}
