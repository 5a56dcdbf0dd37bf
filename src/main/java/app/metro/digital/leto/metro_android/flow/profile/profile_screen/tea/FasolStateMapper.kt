/*
 * Stateless singleton function that wraps a Resource of the nested
 * BaseModels.Fasol.Stateful.FasolState type into the Result2.FasolState intent without changing
 * it.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object FasolStateMapper : (Resource<BaseModels.Fasol.Stateful.FasolState>) -> ProfileIntent.Result2.FasolState {
    override operator fun invoke(nonNullValue: Resource<BaseModels.Fasol.Stateful.FasolState>): ProfileIntent.Result2.FasolState {
        return ProfileIntent.Result2.FasolState(nonNullValue)
    }
}
