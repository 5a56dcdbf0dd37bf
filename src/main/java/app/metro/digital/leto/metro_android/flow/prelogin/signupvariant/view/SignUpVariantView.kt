/*
 * Declares the commands the sign-up variant presenter sends to its view through Moxy. Each of the
 * three commands uses one-time execution, so none is replayed when a view reattaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Replays only the latest call of each command on reattach; the variant's screens open once.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SignUpVariantView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openIndividual(individualType: SignUpIndividualType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCompany()

    /**
     * close is one-shot as well, so a view recreated after closing is not closed again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
