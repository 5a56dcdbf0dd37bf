/*
 * Runs a callback when a NavController reaches a given destination: immediately if it is already
 * there, otherwise from a destination-change listener paired with a lifecycle observer, and never
 * if the owner's lifecycle is already destroyed.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Invokes [callback] once the controller is at [destinationId], right away if it already is,
 * unless the owner's lifecycle is destroyed first.
 */
fun NavController.awaitDestination(
    destinationId: Int,
    owner: ActionRunner2,
    callback: (controller: NavController, destination: NavDestination) -> Unit
) {
    currentDestination?.takeIf { destinationId == it.id }
        ?.also { callback.invoke(this, it) }
        ?: run {
        val lifecycle = owner.lifecycle

        when (lifecycle.currentState) {
            // A destroyed owner gets no listener and no observer, so the callback is silently
            // dropped.
            Lifecycle.State.DESTROYED -> return
            else -> {
                // Declared before the listener so the listener can pass the observer to
                // lifecycle.c once the destination matches; it is assigned when the observer is
                // created, before b(listener) runs.
                var observer: LifecycleListener? = null
                val listener = object : NavController.OnDestinationChangedListener {
                    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                        if (destination.id == destinationId) {
                            this@awaitDestination.q.remove(this)

                            observer?.let {
                                lifecycle.c(it)
                            }

                            callback.invoke(this@awaitDestination, destination)
                        }
                    }
                }

                lifecycle.a(NavListenerObserver(
                    this@awaitDestination,
                    listener
                ).also<LifecycleListener> {
                    observer = it
                })

                b(listener)
            }
        }
    }
}
