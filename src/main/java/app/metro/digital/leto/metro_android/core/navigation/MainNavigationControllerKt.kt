/*
 * Finds the main navigation controller for a fragment from the nearest MainNavigationOwner,
 * searching the fragment's ancestors, then its activity and application, and throws when none is
 * found.
 */
package app.metro.digital.leto.metro_android.core.navigation

import androidx.fragment.app.Fragment

fun Fragment.findMainNavigationController(): MainNavigationController {
    // The chain starts at this fragment, so an owning fragment supplies its own controller.
    val arrayOfParents = sequence<Fragment> {
        var parent: Fragment? = this@findMainNavigationController
        while (parent != null) {
            yield(parent)
            parent = parent.parentFragment
        }
    }.toList()

    // The nearest owner wins: this fragment, its parents, then the activity and the application.
    val navigationController = (
        arrayOfParents.find { it is MainNavigationOwner } as? MainNavigationOwner
            ?: activity?.let {
                it as? MainNavigationOwner
                    ?: it.application as? MainNavigationOwner
            }
        )?.mainNavigationController

    // A fragment without an activity and without an owning ancestor also ends here.
    return navigationController
        ?: throw RuntimeException("Instance of ${MainNavigationOwner::class} not found in hierarchy")
}
