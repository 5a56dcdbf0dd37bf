/*
 * Stateless singleton function that wraps a String Resource into FasolBannerReached; the string is
 * forwarded as is, with no parsing or trimming.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object FasolBannerMapper : (Resource<String>) -> ProfileIntent.Result2.FasolBannerReached {
    override operator fun invoke(nonNullValue: Resource<String>): ProfileIntent.Result2.FasolBannerReached {
        return ProfileIntent.Result2.FasolBannerReached(nonNullValue)
    }
}
