package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Replays only the latest call of each command on reattach.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SignUpVariantView : MvpView
