/*
 * View item wrapping an ArrayList whose element type is left unspecified.
 */
package unnamed

data class UserInfoBarListViewItem(
    val values: ArrayList<*>
) : ViewItem2()
