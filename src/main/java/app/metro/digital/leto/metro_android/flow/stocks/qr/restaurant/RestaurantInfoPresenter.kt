/*
 * Presenter for RestaurantInfoView with an empty body; Moxy injects its view state.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class RestaurantInfoPresenter : MvpPresenter<RestaurantInfoView>() {
}
