package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The preference store: values are read and written by [PreferenceKey]. Nothing is read or written
 * until the returned source is subscribed.
 */
abstract class PreferenceStore {

    /** The value stored under [key], or None when nothing is stored. */
    abstract fun <T> singleFor(key: PreferenceKey<out T>): Single<Optional<T>>

    /** Stores [value] under [key]. */
    abstract fun <T> dispatch(key: PreferenceKey<out T>, value: T): Completable
}
