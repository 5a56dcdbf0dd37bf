/*
 * Finds the nearest object of a wanted type by checking the fragment itself, then each parent
 * fragment, then the hosting activity and finally its application. It also shows an info dialog
 * under a fragment. The lookup comes in a reified form, a Class-based form for callers without a
 * reified type, and a form that returns null instead of throwing.
 */
package app.metro.digital.leto.metro_android.core.fragment

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.metro.digital.leto.metro_android.general.InfoDialogFragment

inline fun <reified T> Fragment.findInstanceInHierarchy(): T {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is T) {
            return fragment
        }
        fragment = fragment.parentFragment
    }

    val activity: FragmentActivity? = this.activity
    if (activity is T) {
        return activity as T
    }

    // A detached fragment has a null activity, so the application is null too, the is-check fails
    // and the lookup throws.
    val application: Application? = activity?.application
    if (application !is T) {
        throw RuntimeException("Instance of " + T::class + " not found in hierarchy")
    }

    return application as T
}

fun <T> Fragment.findInstanceInHierarchy(callbackClass: Class<T>): T {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (callbackClass.isInstance(fragment)) {
            return fragment as T
        }
        fragment = fragment.parentFragment
    }

    val activity: FragmentActivity? = this.activity
    if (callbackClass.isInstance(activity)) {
        return activity as T
    }

    val application: Application? = activity?.application
    // isInstance returns false for null, so a detached fragment also ends in this exception.
    if (!callbackClass.isInstance(application)) {
        throw RuntimeException("Instance of $callbackClass not found in hierarchy")
    }

    return application as T
}

fun Fragment.showInfoDialogFragment(params: InfoDialogFragment.Params) {
    // Using childFragmentManager ties the dialog to this fragment, and the fixed tag names the
    // transaction.
    InfoDialogFragment.newInstance(params).show(
            childFragmentManager,
            "InfoDialogFragment"
    )
}

// Same lookup as findInstanceInHierarchy, but yields null instead of throwing.
inline fun <reified T> Fragment.findInstanceInHierarchyOrNull(): T? {
    try {
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is T) {
                return fragment
            }
            fragment = fragment.parentFragment
        }

        val activity: FragmentActivity? = this.activity
        if (activity is T) {
            return activity
        }

        val application: Application? = activity?.application
        if (application !is T) {
            throw RuntimeException("Instance of " + T::class + " not found in hierarchy")
        }

        return application
    } catch (e: Throwable) {
        return null
    }
}
