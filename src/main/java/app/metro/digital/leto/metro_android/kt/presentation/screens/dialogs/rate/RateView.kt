package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Both commands replay to a re-attached view; a repeated call replaces the earlier queued one.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RateView : BaseMvpView {
    fun openGooglePlay()

    fun onDataSent()
}
