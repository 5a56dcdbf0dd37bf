/*
 * Moxy view contract with no methods; its AddToEndSingle strategy would apply to any commands
 * declared here.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RulesSignUpView : MvpView
