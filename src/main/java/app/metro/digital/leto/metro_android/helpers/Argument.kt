package app.metro.digital.leto.metro_android.helpers

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads the fragment argument stored under [key]; a missing key gives null, which fails the cast
 * for a non-null [T].
 */
class Argument<T>(private val key: String) : ReadOnlyProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(key) as T
}
