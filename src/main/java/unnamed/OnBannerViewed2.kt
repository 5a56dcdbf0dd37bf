package unnamed

data class OnBannerViewed2(
    val item: BannerItem
) : BitmapResourceWrapper {
    /**
     * The text says OnBannerViewed, not OnBannerViewed2.
     */
    override fun toString(): String = "OnBannerViewed(item=$item)"
}
