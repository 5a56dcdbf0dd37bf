package unnamed

sealed class ViewItem : KeyedItem()
{
	data class BadgeViewItem(
		val imageUrl: String?,
		val badgeBgColors: String?
	) : ViewItem()
	{
		/**
		 * A null image URL keys as empty, so all such items share one key.
		 */
		override fun key(): Any = imageUrl.orEmpty()
	}

	data class ImageViewItem(
		val imageUrl: String?,
		val rknIcon: Boolean,
		val description: String?
	) : ViewItem()
	{
		override fun key(): Any = imageUrl.orEmpty()
	}
}
