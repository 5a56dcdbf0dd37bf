/*
 * Moxy view contract for this screen; any commands it declares follow AddToEndSingleStrategy.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ReplaceOldNumberView : MvpView
