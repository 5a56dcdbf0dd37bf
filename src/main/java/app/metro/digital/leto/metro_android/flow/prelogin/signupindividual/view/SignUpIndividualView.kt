/*
 * Declares a view with no commands of its own, setting AddToEndSingleStrategy as the default for
 * methods declared without their own strategy.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpIndividualView : MvpView {

}
