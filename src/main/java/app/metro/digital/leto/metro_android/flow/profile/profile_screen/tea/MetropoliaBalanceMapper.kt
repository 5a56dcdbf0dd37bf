/*
 * Stateless singleton function that wraps a Money Resource into MetropoliaBalanceReceived,
 * forwarding the amount without conversion, rounding or formatting.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object MetropoliaBalanceMapper : (Resource<Money>) -> ProfileIntent.Result2.MetropoliaBalanceReceived {
    override operator fun invoke(nonNullValue: Resource<Money>): ProfileIntent.Result2.MetropoliaBalanceReceived {
        return ProfileIntent.Result2.MetropoliaBalanceReceived(nonNullValue)
    }
}
