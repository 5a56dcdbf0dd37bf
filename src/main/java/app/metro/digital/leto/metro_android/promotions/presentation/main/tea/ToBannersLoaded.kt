/*
 * Maps a banner list Resource to a BannersLoaded message, keeping the Resource wrapper intact.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToBannersLoaded : (Resource<List<Banner>>) -> TeaMessage.DataUpdate.BannersLoaded {
    override fun invoke(banners: Resource<List<Banner>>) = TeaMessage.DataUpdate.BannersLoaded(banners)
}
