package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.AlcoguruConfig
import unnamed.Resource

/**
 * Stateless singleton function that passes the whole config Resource into AlcoguruConfigReached
 * unchanged.
 */
internal object AlcoguruConfigMapper : (Resource<AlcoguruConfig>) -> ProfileIntent.Result2.AlcoguruConfigReached {
    override operator fun invoke(nonNullValue: Resource<AlcoguruConfig>): ProfileIntent.Result2.AlcoguruConfigReached {
        return ProfileIntent.Result2.AlcoguruConfigReached(nonNullValue)
    }
}
