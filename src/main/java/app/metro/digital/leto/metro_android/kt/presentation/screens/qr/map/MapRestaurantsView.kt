/*
 * Defines the map screen's view contract. Restaurant markers and location updates are kept as the
 * latest state for replay when a view reattaches, while the permission dialog runs only once.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface MapRestaurantsView : BaseMvpView {
    @AddToEndSingle
    fun setRestaurantsToMap(restaurantsList: List<GetRestaurantsResponse.Resto>)

    @AddToEndSingle
    fun updateLocation(isShowQuestionAllowGeo: Boolean)

    @OneExecution
    fun showPermissionDialog()
}
