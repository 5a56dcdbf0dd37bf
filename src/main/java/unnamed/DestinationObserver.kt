package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/** Runs an action once a navigation controller reaches a destination. */
object DestinationObserver {
    /**
     * Runs [action] once, when [destinationId] is or becomes the current destination of [controller];
     * the wait ends when [owner] is destroyed.
     */
    fun doOnDestination(controller: NavController, destinationId: Int, owner: LifecycleOwner, action: () -> Unit) {
        if (controller.currentDestination?.id == destinationId) {
            action()
            return
        }
        val listener = object : NavController.OnDestinationChangedListener, DefaultLifecycleObserver {
            override fun onDestinationChanged(
                controller: NavController,
                destination: androidx.navigation.NavDestination,
                arguments: android.os.Bundle?
            ) {
                if (destination.id == destinationId) {
                    stop(controller)
                    action()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) = stop(controller)

            private fun stop(controller: NavController) {
                controller.removeOnDestinationChangedListener(this)
                owner.lifecycle.removeObserver(this)
            }
        }
        owner.lifecycle.addObserver(listener)
        controller.addOnDestinationChangedListener(listener)
    }
}
