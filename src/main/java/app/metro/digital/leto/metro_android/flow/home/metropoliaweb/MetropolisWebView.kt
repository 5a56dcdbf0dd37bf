package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface MetropolisWebView : BaseMvpView {
    /**
     * Only the latest call is kept and replayed, so a view that reattaches gets the current token
     * once.
     */
    @AddToEndSingle
    fun initCookieManager(token: String)

    /** Loads the page again, once: the customer's Metropolis state changed in the web cabinet. */
    @OneExecution
    fun reload()
}
