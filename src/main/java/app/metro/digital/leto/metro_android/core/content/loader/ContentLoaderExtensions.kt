/*
 * Finds the nearest ContentLoaderOwner for a fragment by checking parent fragments, then the
 * activity, then the application, and adds shorthands to show or hide the loader it returns.
 */
package app.metro.digital.leto.metro_android.core.content.loader

import androidx.fragment.app.Fragment

fun Fragment.findContentLoaderController(): ContentLoaderController {
    var search: Any? = this
    // Starts at this fragment; the cast holds because only fragments are visited until the parent
    // chain ends in null.
    while (search != null && search !is ContentLoaderOwner) {
        search = (search as Fragment).parentFragment
    }
    if (search == null) {
        search = activity
        if (search !is ContentLoaderOwner) {
            search = activity?.application
            if (search !is ContentLoaderOwner) {
                // Reached when no fragment, activity or application owns a controller, including a
                // detached fragment whose activity is null.
                throw RuntimeException("Instance of ${ContentLoaderOwner::class} not found in hierarchy")
            }
        }
    }
    return (search as ContentLoaderOwner).contentLoaderController
}

fun ContentLoaderController.show() {
    isShowed = true
}

fun ContentLoaderController.hide() {
    isShowed = false
}
