/*
 * Stateless singleton function that passes a BringAFriendState Resource unchanged into the
 * Result2.BringAFriendState intent, which shares its simple name with the payload type.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object BringAFriendStateMapper : (Resource<BringAFriendState>) -> ProfileIntent.Result2.BringAFriendState {
    override operator fun invoke(nonNullValue: Resource<BringAFriendState>): ProfileIntent.Result2.BringAFriendState {
        return ProfileIntent.Result2.BringAFriendState(nonNullValue)
    }
}
