package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * openGooglePlay runs once; onDataSent replays to a re-attached view, and a repeated call replaces the earlier queued one.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RateView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGooglePlay()

    fun onDataSent()
}
