// Stand-in for the RxPermissions library, which no registry serves: only the members this program calls.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks Android's permission API for the host activity's permissions, through a headless fragment
 * that it adds to the activity. The answer is whatever the system (or a test's grants) gives.
 */
class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Emits once whether all [permissions] are granted, asking the user for those that are not. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) {
            Observable.just(true)
        } else {
            val answer = PublishSubject.create<Boolean>()
            // The fragment manager is touched on the main thread, whatever thread subscribes.
            Handler(Looper.getMainLooper()).post { fragment().ask(missing.toTypedArray(), answer) }
            answer.take(1)
        }
    }

    private fun fragment(): PermissionsFragment {
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(TAG) as? PermissionsFragment)?.let { return it }
        return PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    /** The headless fragment that makes the request and hands on the system's answer. */
    class PermissionsFragment : Fragment() {
        private val pending = mutableMapOf<Int, PublishSubject<Boolean>>()
        private var nextCode = 1

        internal fun ask(permissions: Array<String>, answer: PublishSubject<Boolean>) {
            val code = nextCode++ and 0xff
            pending[code] = answer
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Fragment permission results")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val answer = pending.remove(requestCode) ?: return
            answer.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            answer.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
