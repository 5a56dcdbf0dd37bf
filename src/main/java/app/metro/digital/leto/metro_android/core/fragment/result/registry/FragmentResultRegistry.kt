/*
 * Keeps result listeners for one FragmentResult across state restoration. subscribe registers a
 * listener through FragmentResultController and records savable keys in activeListeners, and
 * unsubscribe and release undo that, release also dropping any stored result. When the saved-state
 * owner reaches ON_CREATE, keys saved earlier are subscribed again with default options, and a
 * provider that writes the current key set is registered. The owner providers are called on every
 * operation, so the owners are looked up only when needed.
 */
package app.metro.digital.leto.metro_android.core.fragment.result.registry

import android.os.Bundle
import androidx.fragment.app.FragmentResultOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.lifecycle.addObserver

class FragmentResultRegistry<Value>(
    val fragmentResult: FragmentResult<Value>,
    private val listener: Listener<Value>,
    private val fragmentResultOwnerProvider: () -> FragmentResultOwner,
    private val lifecycleOwnerProvider: () -> LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner
) {
    constructor(
        fragmentResult: FragmentResult<Value>,
        listener: (listeningOptions: ListeningOptions, value: Value) -> Unit,
        fragmentResultOwnerProvider: () -> FragmentResultOwner,
        lifecycleOwnerProvider: () -> LifecycleOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ) : this(
        fragmentResult,
        object : Listener<Value> {
            override fun onResult(options: ListeningOptions, value: Value) = listener(options, value)
        },
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )

    val defaultKey: String
        get() = fragmentResult.defaultKey

    /**
     * Request keys written to saved state; only savable subscriptions add to it, while unsubscribe
     * removes any key.
     */
    private val activeListeners = mutableSetOf<String>()

    init {
        val lifecycle = savedStateRegistryOwner.lifecycle
        val registry = savedStateRegistryOwner.savedStateRegistry
        // Restoring waits for ON_CREATE because the registry's restored state can only be consumed
        // after it has been restored.
        lifecycle.addObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                initializeSaveStateListeners(registry)
            }
        }
    }

    fun subscribe(
        key: String = defaultKey,
        savable: Boolean = true,
        unsubscribeOnResult: Boolean = true,
        invalidateEarlyResults: Boolean = true
    ) {
        // By default any listener and stored result under this key are cleared first, so a result
        // sent before subscribing is not delivered.
        if (invalidateEarlyResults) release(key)

        // A non-savable key is listened to now but not subscribed again after recreation.
        if (savable)  activeListeners += key
        FragmentResultController.setResultListener(
            fragmentResult,
            fragmentResultOwnerProvider(),
            lifecycleOwnerProvider(),
            key) {
            // Cleared before the listener runs, while the owner is still reachable: a listener may
            // leave the screen at once (goBack), after which the activity's owner can't be read.
            if (unsubscribeOnResult) unsubscribe(key)
            listener.onResult(ListeningOptions(key), it)
        }
    }

    fun unsubscribe(key: String = defaultKey) {
        activeListeners -= key
        FragmentResultController.clearResultListener(fragmentResult,
            fragmentResultOwnerProvider(),
            key)
    }

    /**
     * Unsubscribes first, then clears a result already stored under the key.
     */
    fun release(key: String = defaultKey) {
        unsubscribe(key)
        FragmentResultController.clearResult(fragmentResult,
            fragmentResultOwnerProvider(),
            key)
    }

    private fun initializeSaveStateListeners(savedStateRegistry: SavedStateRegistry) {
        // Restored state can be consumed only once, so a later call yields null and orEmpty
        // resubscribes nothing; restored keys get all default options.
        savedStateRegistry.consumeRestoredStateForKey(savedStateKey)?.let {
            it.getStringArrayList(KEY_SAVED_LISTENER_KEYS)
        }.orEmpty()
            .forEach { listenerKey -> subscribe(listenerKey) }

        // Registering a second provider under the same key throws, so an existing one is kept.
        if (savedStateRegistry.getSavedStateProvider(savedStateKey) == null) {
            savedStateRegistry.registerSavedStateProvider(
                savedStateKey) {
                Bundle(1).apply {
                    putStringArrayList(
                        KEY_SAVED_LISTENER_KEYS,
                        ArrayList(activeListeners)
                    )
                }
            }
        }
    }

    /**
     * A defaultKey of "pick" gives "listeners_state_pick".
     */
    private val savedStateKey: String
        get() = KEY_SAVED_STATE + "_" + fragmentResult.defaultKey

    data class ListeningOptions(
        val requestKey: String)

    private companion object {
        @Deprecated("")
        const val KEY_SAVED_LISTENER_KEYS = "keys"
        @Deprecated("")
        const val KEY_SAVED_STATE = "listeners_state"
    }

    interface Listener<Value> {
        fun onResult(options: ListeningOptions, value: Value)
    }
}
