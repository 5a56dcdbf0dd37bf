/*
 * Gives Moxy the view state for the card presenter, building a new CreditCardView state object on
 * each call.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation


import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CreditCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreditCardView$$State`()
}
