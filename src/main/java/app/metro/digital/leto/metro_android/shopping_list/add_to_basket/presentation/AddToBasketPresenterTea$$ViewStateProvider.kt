/*
 * Supplies Moxy's view state for the add-to-basket presenter; every getViewState call builds a new
 * AddToBasketView$$State.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`AddToBasketView$$State`

class `AddToBasketPresenterTea$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddToBasketView$$State`()
    }
}
