package app.metro.digital.leto.metro_android.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Passes the registered observer itself to the callback so it can be removed from inside.
fun Lifecycle.addObserver(observer: (LifecycleObserver, Lifecycle.Event) -> Unit): LifecycleObserver {
    val lifecycleObserver: LifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Inside the object, this is the registered observer, so the callback can remove it.
            observer(this, event)
        }
    }
    this.addObserver(lifecycleObserver)
    // Callers can later pass this to removeObserver.
    return lifecycleObserver
}
