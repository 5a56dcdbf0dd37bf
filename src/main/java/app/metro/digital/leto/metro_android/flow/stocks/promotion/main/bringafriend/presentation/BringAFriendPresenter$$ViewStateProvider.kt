/*
 * Gives Moxy a new BringAFriendView$$State, the object that records and replays commands sent to
 * BringAFriendView.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BringAFriendPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> =
		`BringAFriendView$$State`()
}
