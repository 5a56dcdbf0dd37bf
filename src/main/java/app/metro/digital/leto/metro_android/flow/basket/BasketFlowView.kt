/*
 * Contract the basket flow presenter uses to tell the screen which basket to open.
 */
package app.metro.digital.leto.metro_android.flow.basket

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface BasketFlowView : BaseMvpView {
    /**
     * This overrides AddToEnd, so the navigation is not replayed after it runs once.
     */
    @OneExecution
    fun openBasketFragment(isAuthorized: Boolean)
}
