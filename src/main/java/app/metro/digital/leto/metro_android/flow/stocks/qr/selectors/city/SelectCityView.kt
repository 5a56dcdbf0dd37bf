/*
 * Declares the commands the city selector screen accepts. The list and preloader commands keep
 * only their latest call and are replayed to a reattached view, while messages are delivered once
 * and not replayed.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse.City
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SelectCityView : BaseMvpView {
    @OneExecution
    override fun showMessage(resId: Int) = super.showMessage(resId)

    @OneExecution
    override fun showMessage(message: String)

    @AddToEndSingle
    fun setCitiesList(cities: List<City>?)

    @AddToEndSingle
    fun isShowingCitiesPreLoader(isShowing: Boolean)
}
