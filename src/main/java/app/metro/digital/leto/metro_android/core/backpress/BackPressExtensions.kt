/*
 * Helpers that let a fragment find an OnBackPressedDispatcher and attach back-press callbacks to
 * it. The add variants register at once and return the callback. The register variants run that
 * same registration inside valueWithLifecycle, with the fragment passed as its argument.
 */
package app.metro.digital.leto.metro_android.core.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.metro.digital.leto.metro_android.core.lifecycle.valueWithLifecycle

fun Fragment.findOnBackPressDispatcher(): OnBackPressedDispatcher {
    var context: Any? = this
    // Walk up the parent fragments first, then fall back to the activity and the application
    while (context != null) {
        if (context is OnBackPressedDispatcherOwner) {
            return context.onBackPressedDispatcher
        }
        // A top-level fragment's parentFragment is null, which ends the loop.
        context = (context as? Fragment)?.parentFragment
    }
    context = activity
    if (context is OnBackPressedDispatcherOwner) {
        return context.onBackPressedDispatcher
    }
    context = activity?.application
    return if (context is OnBackPressedDispatcherOwner) {
        context.onBackPressedDispatcher
    } else {
        // Also reached when the fragment is not attached, since activity is then null and both
        // checks above fail.
        throw RuntimeException("Instance of ${OnBackPressedDispatcherOwner::class} not found in hierarchy")
    }
}

fun Fragment.addOnBackPressCallback(
    owner: LifecycleOwner = this,
    callback: OnBackPressedCallback
) = callback.also {
    // The dispatcher drops the callback when owner reaches DESTROYED, and owner defaults to the
    // fragment itself rather than its view lifecycle.
    findOnBackPressDispatcher().addCallback(owner, it)
}

fun Fragment.addOnBackPressCallback(
    owner: LifecycleOwner = this,
    enabled: Boolean = true,
    onBackPressed: (OnBackPressedCallback) -> Unit
) = addOnBackPressCallback(
    owner,
    object : OnBackPressedCallback(enabled) {
        // The callback is passed to the lambda so it can set isEnabled to false or remove itself,
        // letting the next callback or the default back action handle later presses.
        override fun handleOnBackPressed() {
            onBackPressed.invoke(this)
        }
    }
)

fun Fragment.registerOnBackPressCallback(
    owner: LifecycleOwner = this,
    callback: OnBackPressedCallback
) = valueWithLifecycle(this) { addOnBackPressCallback(owner, callback) }

fun Fragment.registerOnBackPressCallback(
    owner: LifecycleOwner = this,
    enabled: Boolean = true,
    onBackPressed: (OnBackPressedCallback) -> Unit
) = valueWithLifecycle(this) { addOnBackPressCallback(owner, enabled, onBackPressed) }
