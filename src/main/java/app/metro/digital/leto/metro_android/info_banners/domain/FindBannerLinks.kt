/*
 * Takes a pair of link and banner lists and returns, as an Optional, the first link whose bannerId
 * matches no banner's id.
 */
package app.metro.digital.leto.metro_android.info_banners.domain

import app.metro.digital.leto.metro_android.core.optional.Optional
import kotlin.Pair

import unnamed.BannerLink
import unnamed.BannerLinkMatcher
import unnamed.InfoBanner
import unnamed.Optionals

private class FindBannerLinks(private val receiver: BannerLinkMatcher): (Pair<List<BannerLink>, List<InfoBanner>>) -> Optional<BannerLink> {
    override fun invoke(pair: Pair<List<BannerLink>, List<InfoBanner>>): Optional<BannerLink> {
        val (bannerLinkList, bannerList) = pair

        // first link with a banner id that none of the given banners has
        for (link in bannerLinkList) {
            // A link without a bannerId is skipped and can never be returned.
            val linkId = (link.bannerId ?: continue)
            // With link ids 3, null and 5 and banner ids 3 and 4, the link with id 5 is returned.
            if (bannerList.none { linkId == it.id }) return Optionals.of(link)
        }

        return Optionals.of(null)
    }
}
