/*
 * Declares the single command a presenter can send to this screen: enabling or disabling its
 * next-screen button.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingleStrategy keeps only the latest call of each command for replay to a view that
 * attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EntityPersonalInformationView : MvpView {

    fun setNextScreenButtonEnabled(valid: Boolean)
}
