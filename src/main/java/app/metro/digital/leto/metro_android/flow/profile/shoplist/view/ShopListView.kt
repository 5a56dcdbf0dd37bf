/*
 * Declares the commands the shop-list presenter sends to its screen; Moxy strategies decide
 * whether a command is kept for replay to a re-attached view or delivered only once.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ShopListView : BaseMvpView {
    @AddToEndSingle
    fun toEnableSpinner(isEnable: Boolean)
    @OneExecution
    fun openFragmentByType(model: ShopModel, gpsModel: GPSModel)
    @OneExecution
    fun toBack()
}
