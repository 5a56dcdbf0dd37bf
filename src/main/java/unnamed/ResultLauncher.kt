package unnamed

import androidx.fragment.app.Fragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner

/**
 * A fragment's wait for a result that another screen sends through the activity's result owner:
 * [listen], called before that screen opens, hands the next result sent under the key to the
 * callback while the fragment lives.
 */
class ResultLauncher internal constructor(private val start: () -> Unit) {
    fun listen() = start()

    companion object {
        /** The bundle key under which a [FragmentResults.ResultKey]'s value travels. */
        const val RESULT = "result"
    }
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.registerForResult(key: FragmentResults.ResultKey<T>, onResult: (T) -> Unit) = ResultLauncher {
    getActivityFragmentResultOwner().setFragmentResultListener(key.key, this) { _, bundle ->
        onResult(bundle.get(ResultLauncher.RESULT) as T)
    }
}

fun <T> Fragment.registerForResult(result: FragmentResult<T>, key: String = result.defaultKey, onResult: (T) -> Unit) =
    ResultLauncher { FragmentResultController.setResultListener(result, getActivityFragmentResultOwner(), this, key, onResult) }

/** Sends [value] under [key] through the activity's result owner, to the fragment that waits for it with [registerForResult]. */
fun <T> Fragment.sendResult(key: FragmentResults.ResultKey<T>, value: T) =
    getActivityFragmentResultOwner().setFragmentResult(key.key, androidx.core.os.bundleOf(ResultLauncher.RESULT to value))
