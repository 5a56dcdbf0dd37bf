/*
 * Gives Moxy a new FiltersViewState on each call; the presenter's viewState calls go through it.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.FiltersViewState

public class `CashbackDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * @return new instance of ViewState
     */
    override fun getViewState(): MvpViewState<out MvpView> = FiltersViewState()
}
