/*
 * Supplies Moxy with this presenter's view state by returning a new PaymentViewState on every
 * getViewState call.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentViewState

open class `PaymentPresenterTea$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentViewState()
}
