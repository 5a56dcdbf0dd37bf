/*
 * Declares the view methods of the store-selection screen and how their calls are kept for replay:
 * AddToEndSingle keeps only the latest call of each method, while OneExecution runs a call once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EntitySelectStoreView : BaseMvpView {

    @AddToEndSingle
    fun startSendData(storeId: ShopModel)

    @AddToEndSingle
    fun showEmptyListMessage(isShow: Boolean)

    @AddToEndSingle
    fun showSpinner(isVisible: Boolean)

    @OneExecution
    fun openNextScreen()

    @OneExecution
    fun openHotLineUnknownErrorScreen()
}
