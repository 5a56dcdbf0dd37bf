/*
 * Wraps a profile bar holder as a list item whose id is the holder's id.
 */
package unnamed

data class UserInfoBarViewItem(
    val value: ProfileBarItemHolder
) : ViewItem2() {
    override val itemId: Any?
        get() = value.id
}
