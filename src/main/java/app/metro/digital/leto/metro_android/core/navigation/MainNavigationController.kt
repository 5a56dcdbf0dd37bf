package app.metro.digital.leto.metro_android.core.navigation

import android.net.Uri

/**
 * Navigation methods called from main navigation screen.
 * Implement in main navigation.
 */
@Deprecated("This is necessary for backwards compatibility after navigation refactoring. " +
        "The implementation should be parsed and converted into more understandable behavior.")
/**
 * Look it up with Fragment.findMainNavigationController, which returns the controller of the
 * nearest MainNavigationOwner.
 */
interface MainNavigationController {

    /**
     * Show main navigation of application.
     */
    fun showNavigation(deeplink: String? = null)

    /**
     * Open Alcoclub with [uri].
     */
    fun openAlcoclub(uri: Uri)
}
