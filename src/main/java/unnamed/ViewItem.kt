package unnamed

/**
 * A row of a diffed list: rows with equal [itemKey] are the same row (by default the row itself),
 * and [getChangePayload] tells what changed in a row for a partial rebind (null rebinds it whole).
 */
abstract class ViewItem
{
	open fun itemKey(): Any? = this

	open fun getChangePayload(newItem: ViewItem): Any? = null

	data class BadgeViewItem(
		val imageUrl: String?,
		val badgeBgColors: String?
	) : ViewItem()
	{
		/**
		 * A null image URL keys as empty, so all such items share one key.
		 */
		override fun itemKey(): Any = imageUrl.orEmpty()
	}

	data class ImageViewItem(
		val imageUrl: String?,
		val rknIcon: Boolean,
		val description: String?
	) : ViewItem()
	{
		override fun itemKey(): Any = imageUrl.orEmpty()
	}
}
