/*
 * Declares the single screen command: enabling or disabling the button that moves to the next
 * screen.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingle, Moxy keeps only the latest call of each command, so a reattached view
 * receives the last enabled state.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface EntityFullNameHeadView : MvpView {

    fun setNextScreenButtonEnabled(valid: Boolean)
}
