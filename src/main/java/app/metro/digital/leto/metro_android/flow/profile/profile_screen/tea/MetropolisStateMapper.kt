/*
 * Stateless singleton function that wraps a Resource whose MetropolisStateful value may be null
 * into the MetropolisState intent, passing null contents straight through.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object MetropolisStateMapper : (Resource<MetropolisStateful?>) -> ProfileIntent.Result2.MetropolisState {
    override operator fun invoke(nonNullValue: Resource<MetropolisStateful?>): ProfileIntent.Result2.MetropolisState {
        return ProfileIntent.Result2.MetropolisState(nonNullValue)
    }
}
