/*
 * Tap targets for the profile menu rows, one method per entry from getMenuItems; the web view
 * method takes the page link to open.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu

interface MenuItemsListener {

	fun openFavoritesFragment()

	fun openMnogoRuFragment()

	fun showContactSupportDialogFragment()

	fun showFaqFragment()

	fun openMyAddresses()

	fun showMall()

	fun openProfileSettings()

	fun openOrdersFragment()

	fun openProfileInfoDetails()

	fun openMetropolisFragment()

	fun openMetropolisWebViewFragment(url: String)

}
