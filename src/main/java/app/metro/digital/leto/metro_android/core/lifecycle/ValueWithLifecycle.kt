/*
 * Offers a plain function for building a ValueWithLifecycleDelegate with the same defaults, and
 * the JvmName annotation sets the JVM class name for the top-level function.
 */
@file:JvmName("ValueWithLifecycleDelegateKt")

package app.metro.digital.leto.metro_android.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun <V> valueWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    createOn: Lifecycle.Event = Lifecycle.Event.ON_CREATE,
    destroyOn: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    overwrite: Boolean = false,
    destroyer: ((V) -> Unit)? = null,
    creator: () -> V
): ValueWithLifecycleDelegate<V> {
    // Arguments are passed through unchanged, in constructor order.
    return ValueWithLifecycleDelegate(lifecycleOwner, createOn, destroyOn, overwrite, destroyer, creator)
}
