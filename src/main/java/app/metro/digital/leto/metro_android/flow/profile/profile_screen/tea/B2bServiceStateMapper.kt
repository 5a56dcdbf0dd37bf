/*
 * Stateless singleton function that wraps a B2bServiceState Resource into B2BServiceStateReceived;
 * since it implements a function type, the object itself can serve as a mapping lambda.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object B2bServiceStateMapper : (Resource<B2bServiceState>) -> ProfileIntent.Result2.B2BServiceStateReceived {
    override operator fun invoke(nonNullValue: Resource<B2bServiceState>): ProfileIntent.Result2.B2BServiceStateReceived {
        return ProfileIntent.Result2.B2BServiceStateReceived(nonNullValue)
    }
}
