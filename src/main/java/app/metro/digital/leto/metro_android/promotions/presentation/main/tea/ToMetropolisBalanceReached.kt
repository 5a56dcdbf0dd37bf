/*
 * Singleton function that wraps a CheckBalanceResponse Resource, without unwrapping it, in a
 * MetropolisBalanceReached TeaMessage data update.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToMetropolisBalanceReached : (Resource<CheckBalanceResponse>) -> TeaMessage.DataUpdate.MetropolisBalanceReached {
    override fun invoke(checkBalanceResponse: Resource<CheckBalanceResponse>) =
        TeaMessage.DataUpdate.MetropolisBalanceReached(checkBalanceResponse)
}
