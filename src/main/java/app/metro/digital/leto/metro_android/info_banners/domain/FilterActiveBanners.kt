/*
 * Keeps only banners whose end time is still ahead and saves that list through the interactor's
 * bannersRepository. It emits the same list once saving completes; a save error means no list is
 * emitted.
 */
package app.metro.digital.leto.metro_android.info_banners.domain

import io.reactivex.Single

import java.util.Calendar

import unnamed.InfoBanner

private class FilterActiveBanners(private val receiver: InfoBannersInteractor): (List<InfoBanner>) -> Single<List<InfoBanner>> {
    override fun invoke(bannerList: List<InfoBanner>): Single<List<InfoBanner>> {
        val now = Calendar.getInstance().timeInMillis
        val activeBanners = mutableListOf<InfoBanner>()

        for (banner in bannerList) {
            // The test is strictly later: with now at 1000 ms, an endTime of 1000 is dropped and
            // 1001 is kept.
            if (banner.endTime > now) activeBanners.add(banner)
        }

        return receiver.bannersRepository.save(activeBanners)
            .andThen(Single.just<List<InfoBanner>>(activeBanners))
    }
}
