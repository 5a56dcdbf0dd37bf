/*
 * Pushes each banner list it is invoked with, unchanged, into the wrapped StateProcessor via
 * onNext.
 */
package app.metro.digital.leto.metro_android.info_banners.domain

import kotlin.Unit

import unnamed.InfoBanner
import unnamed.StateProcessor

private class EmitBannerList(private val receiver: StateProcessor<List<InfoBanner>>): (List<InfoBanner>) -> Unit {
    override fun invoke(bannerList: List<InfoBanner>) {
        receiver.onNext(bannerList)
    }
}
