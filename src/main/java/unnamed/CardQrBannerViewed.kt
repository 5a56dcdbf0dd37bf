package unnamed

data class CardQrBannerViewed(
    val item: BannerItem
) : CardQrMessage {
    /**
     * The text says OnBannerViewed, not CardQrBannerViewed.
     */
    override fun toString(): String = "OnBannerViewed(item=$item)"
}
