/*
 * A ViewItem2 that pairs its overridden tag with a mutable list of nullable values.
 */
package unnamed

data class BannersViewItem(
    override val tag: Any?,
    val values: ArrayList<Any?>
) : ViewItem2()
