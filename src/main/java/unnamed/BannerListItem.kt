package unnamed

/** The row of a list that shows these banners side by side. */
data class BannerListItem(val banners: List<BannerItem>)

/** The row shown in place of the banners while they load. */
object BannerPlaceholder
