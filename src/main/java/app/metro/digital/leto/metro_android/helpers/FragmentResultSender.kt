/*
 * Delivers a result code and an optional Intent from a hosted fragment back to whoever started it.
 * The target request code serves as the request code for every receiver. The result goes to the
 * target fragment first, else to the parent fragment, else to the activity through a one-shot
 * pending result.
 */
package app.metro.digital.leto.metro_android.helpers

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

import androidx.fragment.app.Fragment

import app.metro.digital.leto.metro_android.core.loger.DebugLog

@Deprecated("Replace with Fragment Result API")
class FragmentResultSender(private var mHost: Fragment) {

    fun setResult(resultCode: Int) {
        setResult(resultCode, null)
    }

    fun setResult(resultCode: Int, data: Intent?) {
        // The target request code is read even when no target fragment is set, and the parent
        // fragment and the activity get that same code.
        val resultWho = mHost.targetRequestCode
        val targetFragment = mHost.targetFragment
        val parentFragment = mHost.parentFragment
        // requireActivity throws when the fragment is not attached, so a detached fragment leaves
        // host null and skips activity delivery.
        var host: Activity?
        try {
            host = mHost.requireActivity()
        } catch (e: Exception) {
            host = null
        }

        var pendingResult: PendingIntent? = null
        // Exactly one receiver gets the result, and a parent fragment is used only when no target
        // exists.
        if (targetFragment != null) {
            targetFragment.onActivityResult(resultWho, resultCode, data)
        } else if (parentFragment != null) {
            parentFragment.onActivityResult(resultWho, resultCode, data)
        } else {
            if (host != null) {
                // createPendingResult routes the send into the activity's onActivityResult with
                // this request code, and FLAG_ONE_SHOT allows it to fire only once.
                pendingResult = host.createPendingResult(resultWho, Intent(), PendingIntent.FLAG_ONE_SHOT)
            }
            if (pendingResult != null) {
                try {
                    // If the pending intent has been cancelled, the failure is only logged in
                    // debug builds and the result is dropped.
                    pendingResult.send(host, resultCode, data)
                } catch (e: PendingIntent.CanceledException) {
                    DebugLog.showErrorLogInDebugBuild(
                        TAG,
                        "Sending result to activity has been cancelled",
                        e
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "FragmentResultSender"
    }
}
