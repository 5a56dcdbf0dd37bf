package unnamed

data class OnBannerViewed2(
    val item: BannerItem
) : CardQrMessage {
    /**
     * The text says OnBannerViewed, not OnBannerViewed2.
     */
    override fun toString(): String = "OnBannerViewed(item=$item)"
}
