/*
 * Stateless singleton function that wraps a FasolShort Resource into the FasolActiveState intent,
 * passing the Resource object itself rather than its contents.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object FasolActiveStateMapper : (Resource<FasolShort>) -> ProfileIntent.Result2.FasolActiveState {
    override operator fun invoke(nonNullValue: Resource<FasolShort>): ProfileIntent.Result2.FasolActiveState {
        return ProfileIntent.Result2.FasolActiveState(nonNullValue)
    }
}
