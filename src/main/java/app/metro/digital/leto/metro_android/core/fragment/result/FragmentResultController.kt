/*
 * Sends and receives typed fragment results through a FragmentResultOwner. Each FragmentResult's
 * packer converts values to and from Bundles, and its defaultKey is used when no request key is
 * given. A sender calls setResult, and a receiver registers setResultListener tied to a lifecycle.
 * The clear methods undo either side for the same key.
 */
package app.metro.digital.leto.metro_android.core.fragment.result

import androidx.fragment.app.FragmentResultOwner
import androidx.lifecycle.LifecycleOwner

object FragmentResultController {

    /**
     * Set result to result owner
     */
    fun <Value> setResult(
        fragmentResult: FragmentResult<Value>,
        fragmentResultOwner: FragmentResultOwner,
        requestKey: String = fragmentResult.defaultKey,
        result: Value
    ) {
        fragmentResultOwner.setFragmentResult(requestKey, fragmentResult.packer.boxing(result))
    }

    /**
     * Clear result from result owner
     */
    fun <Value> clearResult(
        fragmentResult: FragmentResult<Value>,
        fragmentResultOwner: FragmentResultOwner,
        requestKey: String = fragmentResult.defaultKey,
    ) {
        fragmentResultOwner.clearFragmentResult(requestKey)
    }

    /**
     * Set listener for result
     */
    fun <Value> setResultListener(
        fragmentResult: FragmentResult<Value>,
        fragmentResultOwner: FragmentResultOwner,
        lifecycleOwner: LifecycleOwner,
        requestKey: String = fragmentResult.defaultKey,
        listener: (Value) -> Unit
    ) {
        // The listener is removed after the first delivered result
        fragmentResultOwner.setFragmentResultListener(
            requestKey,
            lifecycleOwner
        ) { _, bundle ->
            listener.invoke(fragmentResult.packer.unboxing(bundle))
            // This runs after the caller's listener returns. If the listener throws, the
            // registration stays in place. If the listener registers a new listener under the same
            // key, this line removes that new one.
            fragmentResultOwner.clearFragmentResultListener(requestKey)
        }
    }

    /**
     * Clear result listener
     */
    fun <Value> clearResultListener(
        fragmentResult: FragmentResult<Value>,
        fragmentResultOwner: FragmentResultOwner,
        requestKey: String = fragmentResult.defaultKey,
    ) {
        fragmentResultOwner.clearFragmentResultListener(requestKey)
    }
}
