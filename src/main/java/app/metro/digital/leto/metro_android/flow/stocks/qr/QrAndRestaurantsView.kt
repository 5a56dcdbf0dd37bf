package app.metro.digital.leto.metro_android.flow.stocks.qr

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse.Resto
import app.metro.digital.leto.metro_android.retrofit.response.Item
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The QR codes and restaurants screen, as QrAndRestaurantsFragment implements it: the lists and
 * the city are kept for a view that attaches again; messages and the type filter's echo run once.
 */
@AddToEndSingle
interface QrAndRestaurantsView : BaseMvpView {

    fun setRestaurantsList(restaurantsList: List<Resto>)

    fun setQrCodesList(qrCodesList: List<Item>, cityId: Int)

    fun showQrCodesEmptyListWarning()

    fun showRestaurantsEmptyListWarning()

    fun isShowingQrPreLoader(isShowing: Boolean)

    fun setCity(name: String, id: Int)

    @OneExecution
    fun onTypesSelected(typesIdList: List<Int>?)
}
