/*
 * Builds FragmentResultRegistry objects that connect a FragmentResult to a listener. The two
 * top-level builders take every dependency explicitly. One accepts a
 * FragmentResultRegistry.Listener and the other a two-argument lambda, and both pass their
 * arguments unchanged to the matching FragmentResultRegistry constructor. Each of the three
 * fragment base types gets a pair of registerListenerForFragmentResult extensions that mirror
 * those builders. They fill in defaults from the receiver and delegate. Nothing is stored here,
 * and each call constructs a new registry.
 */
package app.metro.digital.leto.metro_android.core.fragment.result.registry

import androidx.fragment.app.FragmentResultOwner
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.metro.digital.leto.metro_android.core.fragment.AppBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import app.metro.digital.leto.metro_android.core.fragment.asSavedStateRegistryOwner
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult

/**
 * The result owner and lifecycle owner arrive as functions, not instances, so
 * FragmentResultRegistry gets a fresh value each time it invokes them rather than one captured
 * here. The saved-state owner, by contrast, is a single instance fixed when the registry is
 * constructed.
 */
fun <Value> fragmentResultRegistry(
    result: FragmentResult<Value>,
    listener: FragmentResultRegistry.Listener<Value>,
    fragmentResultOwnerProvider: () -> FragmentResultOwner,
    lifecycleOwnerProvider: () -> LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
): FragmentResultRegistry<Value> {
    return FragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * Overload resolution picks this builder when the listener is a function literal taking the
 * listening options and the value. It relies on a FragmentResultRegistry constructor that accepts
 * that function type.
 */
fun <Value> fragmentResultRegistry(
    result: FragmentResult<Value>,
    listener: (listeningOptions: FragmentResultRegistry.ListeningOptions, value: Value) -> Unit,
    fragmentResultOwnerProvider: () -> FragmentResultOwner,
    lifecycleOwnerProvider: () -> LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner,
): FragmentResultRegistry<Value> {
    return FragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * The result-owner default reads the receiver's fragmentResultOwner on every invocation of the
 * lambda, and the lifecycle owner defaults to the fragment itself. The saved-state owner comes
 * from asSavedStateRegistryOwner(), which Kotlin evaluates once per call to this function. Any
 * default can be overridden, for example to tie listening to a different lifecycle owner.
 */
fun <Value> AppFragment.registerListenerForFragmentResult(
    result: FragmentResult<Value>,
    listener: FragmentResultRegistry.Listener<Value>,
    fragmentResultOwnerProvider: () -> FragmentResultOwner = { fragmentResultOwner },
    lifecycleOwnerProvider: () -> LifecycleOwner = { this },
    savedStateRegistryOwner: SavedStateRegistryOwner = this.asSavedStateRegistryOwner(),
): FragmentResultRegistry<Value> {
    return fragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * Lambda-listener variant of the extension above, with the same defaults.
 */
fun <Value> AppFragment.registerListenerForFragmentResult(
    result: FragmentResult<Value>,
    listener: (listeningOptions: FragmentResultRegistry.ListeningOptions, value: Value) -> Unit,
    fragmentResultOwnerProvider: () -> FragmentResultOwner = { fragmentResultOwner },
    lifecycleOwnerProvider: () -> LifecycleOwner = { this },
    savedStateRegistryOwner: SavedStateRegistryOwner = this.asSavedStateRegistryOwner(),
): FragmentResultRegistry<Value> {
    return fragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * AppDialogFragment counterpart of the AppFragment extensions. Here this and fragmentResultOwner
 * resolve against the dialog fragment receiver.
 */
fun <Value> AppDialogFragment.registerListenerForFragmentResult(
    result: FragmentResult<Value>,
    listener: FragmentResultRegistry.Listener<Value>,
    fragmentResultOwnerProvider: () -> FragmentResultOwner = { fragmentResultOwner },
    lifecycleOwnerProvider: () -> LifecycleOwner = { this },
    savedStateRegistryOwner: SavedStateRegistryOwner = this.asSavedStateRegistryOwner(),
): FragmentResultRegistry<Value> {
    return fragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * Lambda-listener variant for AppDialogFragment, with the same defaults as its Listener sibling.
 */
fun <Value> AppDialogFragment.registerListenerForFragmentResult(
    result: FragmentResult<Value>,
    listener: (listeningOptions: FragmentResultRegistry.ListeningOptions, value: Value) -> Unit,
    fragmentResultOwnerProvider: () -> FragmentResultOwner = { fragmentResultOwner },
    lifecycleOwnerProvider: () -> LifecycleOwner = { this },
    savedStateRegistryOwner: SavedStateRegistryOwner = this.asSavedStateRegistryOwner(),
): FragmentResultRegistry<Value> {
    return fragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * AppBottomSheetDialogFragment counterpart. Its defaults come from the bottom sheet receiver, in
 * the same way as for the other fragment types.
 */
fun <Value> AppBottomSheetDialogFragment.registerListenerForFragmentResult(
    result: FragmentResult<Value>,
    listener: FragmentResultRegistry.Listener<Value>,
    fragmentResultOwnerProvider: () -> FragmentResultOwner = { fragmentResultOwner },
    lifecycleOwnerProvider: () -> LifecycleOwner = { this },
    savedStateRegistryOwner: SavedStateRegistryOwner = this.asSavedStateRegistryOwner(),
): FragmentResultRegistry<Value> {
    return fragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}

/**
 * Lambda-listener variant for bottom sheets. Like every extension here, it adds only defaults and
 * returns the builder's registry unchanged.
 */
fun <Value> AppBottomSheetDialogFragment.registerListenerForFragmentResult(
    result: FragmentResult<Value>,
    listener: (listeningOptions: FragmentResultRegistry.ListeningOptions, value: Value) -> Unit,
    fragmentResultOwnerProvider: () -> FragmentResultOwner = { fragmentResultOwner },
    lifecycleOwnerProvider: () -> LifecycleOwner = { this },
    savedStateRegistryOwner: SavedStateRegistryOwner = this.asSavedStateRegistryOwner(),
): FragmentResultRegistry<Value> {
    return fragmentResultRegistry(
        result,
        listener,
        fragmentResultOwnerProvider,
        lifecycleOwnerProvider,
        savedStateRegistryOwner
    )
}
