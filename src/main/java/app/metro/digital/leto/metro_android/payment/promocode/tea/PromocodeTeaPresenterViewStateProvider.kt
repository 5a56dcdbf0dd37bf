/*
 * Gives Moxy the view state for PromocodeTeaPresenter, building a new PromocodeViewState on every
 * getViewState call.
 */
package app.metro.digital.leto.metro_android.payment.promocode.tea

import promocodeview.PromocodeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PromocodeTeaPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PromocodeViewState()

}
