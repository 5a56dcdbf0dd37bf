package app.metro.digital.leto.metro_android.core.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * It tries to proceed navigation with [NavController] to new [NavDirections] if it is defined within current location.
 * @param directions goal destination.
 * @param navOptions additional options with animations.
 * @return [Boolean] is navigation processed
 */
fun NavController.tryNavigate(directions: NavDirections, navOptions: NavOptions? = null): Boolean {
    val currentDestination = currentDestination ?: return false
    // Returns false instead of calling navigate with an action the current destination does not
    // resolve.
    if (currentDestination.getAction(directions.actionId) == null) return false
    navigate(directions, navOptions)
    return true
}

/**
 * It tries to proceed navigation with [NavController] if current destination is different from goal one.
 * @param directionId goal destination as resource id.
 * @param args bundle of arguments.
 * @return [Boolean] is navigation processed.
 */
fun NavController.tryNavigate(@IdRes directionId: Int, args: Bundle? = null): Boolean {
    val currentDestination = currentDestination ?: return false
    // Skips navigating to the destination already shown, so the same screen is not stacked on
    // itself.
    if (currentDestination.id == directionId) return false
    navigate(directionId, args)
    return true
}

/**
 * Apply some logic when navigation destination changes.
 */
fun NavController.onDestination(
    destinationId: Int,
    lifecycleOwner: LifecycleOwner,
    block: (NavController, NavDestination) -> Unit,
) {
    // Runs block right away, and only then, if the controller is already at the target destination.
    currentDestination?.apply {
        if (destinationId == id) {
            block(this@onDestination, this)
            return
        }
    }

    val lifecycle = lifecycleOwner.lifecycle

    // A destroyed owner never emits ON_DESTROY again, so the listener added below would never be
    // removed.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }

    // Declared before the listener so the listener can unregister the observer that is assigned
    // after it.
    var lifecycleObserver: LifecycleObserver? = null

    val listener = object : NavController.OnDestinationChangedListener {

        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // One-shot: both registrations are removed before block runs, so later visits to this
            // destination do not call it again.
            if (destination.id == destinationId) {
                removeOnDestinationChangedListener(this)
                lifecycleObserver?.apply { lifecycle.removeObserver(this) }
                block(this@onDestination, destination)
            }
        }
    }

    // If the owner is destroyed before the destination is reached, the listener is dropped and
    // block never runs.
    lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeOnDestinationChangedListener(listener)
        }
    }

    lifecycle.addObserver(lifecycleObserver)

    addOnDestinationChangedListener(listener)
}
