/*
 * Supplies the Moxy view state for ReplaceOldNumberPresenter. Every getViewState call returns a
 * new ReplaceOldNumberView$$State, which queues commands sent to the view and replays them when a
 * view attaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view.`ReplaceOldNumberView$$State`

open class `ReplaceOldNumberPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView>? {
    return `ReplaceOldNumberView$$State`()
  }

}
