/*
 * Wraps a shared loader controller and ties writes to one lifecycle owner. Writes are dropped once
 * the owner is destroyed. If this wrapper changed the loader, ON_DESTROY hides it again. Reads go
 * straight to the shared controller.
 */
package app.metro.digital.leto.metro_android.core.content.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.metro.digital.leto.metro_android.core.lifecycle.addObserver

class LocalContentLoaderController(
    private val primaryContentLoader: ContentLoaderController,
    private val lifecycleOwner: LifecycleOwner
) : ContentLoaderController {

    /**
     * True while this wrapper has set the shared loader and not yet reset it; this keeps a second
     * destroy observer from being added.
     */
    private var changed: Boolean = false

    override var isShowed: Boolean
        get() = primaryContentLoader.isShowed
        set(value) = withRequiredLifecycle {
            if (!changed) {
                addResetOnDestroyObserver()
            }
            changed = true
            primaryContentLoader.isShowed = value
        }

    private fun withRequiredLifecycle(block: () -> Unit) {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            block()
        }
    }

    private fun addResetOnDestroyObserver() {
        lifecycleOwner.lifecycle.addObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && changed) {
                primaryContentLoader.isShowed = false
                // The reset lets a later write register a fresh observer, although writes are
                // ignored once the state is DESTROYED.
                changed = false
            }
        }
    }
}
