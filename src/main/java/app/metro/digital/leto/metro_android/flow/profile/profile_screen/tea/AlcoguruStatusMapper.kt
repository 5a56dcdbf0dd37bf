/*
 * Stateless singleton function that wraps an AlcoguruStatus Resource into AlcoguruStatusReached,
 * passing the Resource object itself so whatever it carries reaches the intent unchanged.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object AlcoguruStatusMapper :
    (Resource<AlcoguruStatus>) -> ProfileIntent.Result2.AlcoguruStatusReached {
    override operator fun invoke(
        nonNullValue: Resource<AlcoguruStatus>
    ): ProfileIntent.Result2.AlcoguruStatusReached {
        return ProfileIntent.Result2.AlcoguruStatusReached(nonNullValue)
    }
}
