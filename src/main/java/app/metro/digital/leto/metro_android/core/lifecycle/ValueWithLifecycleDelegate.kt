/*
 * Holds a value that exists only between two lifecycle events of one owner, and reads it as a
 * property delegate. The observer builds the value on createOn and, on destroyOn, passes it to
 * destroyer and clears it.
 */
package app.metro.digital.leto.metro_android.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ValueWithLifecycleDelegate<V>(
    lifecycleOwner: LifecycleOwner,
    private val createOn: Lifecycle.Event = Lifecycle.Event.ON_CREATE,
    private val destroyOn: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    private val overwrite: Boolean = false,
    private val destroyer: ((V) -> Unit)? = null,
    private val creator: () -> V
) : ReadOnlyProperty<Any, V> {
    private var value: V? = null

    init {
        lifecycleOwner.lifecycle.addObserver { _, event ->
            if (event == createOn) {
                val localValue = value
                // With overwrite, a repeated createOn first passes the old value to destroyer, and
                // without it the old value is kept.
                if (localValue == null || overwrite) {
                    destroyer?.let { localValue?.let(it) }
                    value = creator()
                }
            }
            if (event == destroyOn) {
                destroyer?.let { value?.let(it) }
                value = null
            }
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        // Reading before createOn or after destroyOn throws IllegalArgumentException.
        require(this.value != null) { "The value has not yet been initiated" }
        return value!!
    }
}
