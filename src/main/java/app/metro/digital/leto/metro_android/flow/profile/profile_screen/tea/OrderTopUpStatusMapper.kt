/*
 * Stateless singleton function that wraps a plain Boolean into OnOrderTopUpActiveUpdated; unlike
 * its sibling mappers, its input is not wrapped in a Resource.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

internal object OrderTopUpStatusMapper :
    (Boolean) -> ProfileIntent.Result2.OnOrderTopUpActiveUpdated {
    override operator fun invoke(
        nonNullValue: Boolean
    ): ProfileIntent.Result2.OnOrderTopUpActiveUpdated {
        return ProfileIntent.Result2.OnOrderTopUpActiveUpdated(nonNullValue)
    }
}
