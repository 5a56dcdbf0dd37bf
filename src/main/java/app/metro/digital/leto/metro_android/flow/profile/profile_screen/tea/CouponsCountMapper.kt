/*
 * Stateless singleton function that wraps a Resource holding an Int count into
 * CouponsCountReached, doing no arithmetic, clamping or validation on it.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object CouponsCountMapper :
    (Resource<Int>) -> ProfileIntent.Result2.CouponsCountReached {
    override operator fun invoke(
        nonNullValue: Resource<Int>
    ): ProfileIntent.Result2.CouponsCountReached {
        return ProfileIntent.Result2.CouponsCountReached(nonNullValue)
    }
}
