package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult

/**
 * Waits for one result under [requestKey] for [fragment]: [listen] arms it just before the screen
 * that answers opens. The answer may come from a screen beside the fragment (its parent fragment
 * manager), from a dialog it shows itself (its child fragment manager) or through the activity's
 * fragment manager; the first one is handed to [onResult] and the listener is disarmed.
 */
class ResultListener<T>(
    private val fragment: Fragment,
    val requestKey: String,
    private val unpack: (Bundle) -> T,
    private val onResult: (T) -> Unit,
) {
    fun listen() {
        val managers = listOf(
            fragment.parentFragmentManager,
            fragment.childFragmentManager,
            fragment.requireActivity().supportFragmentManager
        )
        for (manager in managers) {
            manager.setFragmentResultListener(requestKey, fragment) { _, bundle ->
                managers.forEach { it.clearFragmentResultListener(requestKey) }
                onResult(unpack(bundle))
            }
        }
    }
}

/** A listener for a result whose value its [FragmentResult] packs. */
fun <T> registerResultListener(fragment: Fragment, result: FragmentResult<T>, onResult: (T) -> Unit): ResultListener<T> =
    ResultListener(fragment, result.defaultKey, result.packer::unboxing, onResult)
