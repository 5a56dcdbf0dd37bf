/*
 * Declares the Moxy view contract for choosing a restaurant type; the list and preloader flag are
 * kept for replay to reattached views, while a message is delivered once.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.type

import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SelectRestoTypeView : MvpView {
    @AddToEndSingle
    fun setTypesList(types : List<GetRestoTypesResponse.Type>)

    @AddToEndSingle
    fun isShowingTypesPreLoader(isShowing: Boolean)

    @OneExecution
    fun showMessage(msg : String)
}
