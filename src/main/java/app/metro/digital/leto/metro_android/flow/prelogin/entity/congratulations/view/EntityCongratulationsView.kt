/*
 * Empty Moxy view contract for the congratulations screen. Any method declared here defaults to
 * AddToEndSingleStrategy.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.congratulations.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface EntityCongratulationsView : MvpView
