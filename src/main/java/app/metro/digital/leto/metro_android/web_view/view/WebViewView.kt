package app.metro.digital.leto.metro_android.web_view.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The web view screen (WebViewFragment) as its presenter drives it: each call happens once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface WebViewView : MvpView {
    /** Loads [title], the page's address. */
    fun showTitle(title: String)

    /** Sets these cookies ("name=value; Domain=...") for the page; the last one's callback loads it. */
    fun showErrors(vararg errors: String)

    /** Shows the message [message] and leaves the screen. */
    fun showProgress(message: Int)
}
