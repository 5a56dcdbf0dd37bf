package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [ActionDispatcher5] over the app's encrypted [SharedPreferencesManager]. A key it does not know
 * fails the returned source.
 */
class SharedPreferencesStore(private val preferences: SharedPreferencesManager) : ActionDispatcher5() {

    @Suppress("UNCHECKED_CAST")
    override fun <T> singleFor(key: PreferenceKey<out T>): Single<Optional<T>> = Single.fromCallable {
        val value: Any? = when (key) {
            PreferenceKey.ClosedEmergencyNotificationIdsKey -> preferences.getClosedNotificationIds()
            else -> throw IllegalArgumentException("Unknown preference key: $key")
        }
        (value as T?).toOptional()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> dispatch(key: PreferenceKey<out T>, value: T): Completable = Completable.fromAction {
        when (key) {
            PreferenceKey.ClosedEmergencyNotificationIdsKey -> preferences.setClosedNotificationIds(value as List<Long>)
            else -> throw IllegalArgumentException("Unknown preference key: $key")
        }
    }
}
